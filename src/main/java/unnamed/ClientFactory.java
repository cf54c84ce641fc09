package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.ConnectionBase;
import com.normebex.emucorep.guest.internal.xserver.Pixmap;

import java.util.ArrayList;

/**
 * The connection handler of the X11 socket (kind 9): each connection is a ClientConnection of
 * xServer, and a closed one frees what it created.
 */
public final class ClientFactory implements ConnectionHandler {
    public final int kind;
    public final KeyboardHandler xServer;

    public ClientFactory(int kind, KeyboardHandler xServer) {
        this.kind = kind;
        this.xServer = xServer;
    }

    @Override
    public final ConnectionBase newConnectedClient(long handle, int id) {
        return new ClientConnection(handle, id, xServer);
    }

    /**
     * Nothing yet: the connection setup arrives as the client's first request.
     */
    @Override
    public final void handleNewConnection(ConnectionBase connection) {
    }

    /**
     * Drops the client's event selections, frees its resources, newest first, and stops its
     * resource notifications, all under every manager lock.
     */
    @Override
    public final void handleConnectionShutdown(ConnectionBase connection) {
        ClientConnection client = (ClientConnection) connection;
        xServer.lockAll();
        try {
            client.closed = true;
            // Its event selections go first, so destroying its windows sends it nothing.
            for (int index = client.drawableHandlers.size() - 1; index >= 0; index--) {
                ((WindowNode) client.drawableHandlers.keyAt(index)).handlers.remove(client.drawableHandlers.valueAt(index));
            }
            client.drawableHandlers.clear();
            ArrayList owned = new ArrayList(client.requests);
            for (int index = owned.size() - 1; index >= 0; index--) {
                Object resource = owned.get(index);
                if (resource instanceof WindowNode) {
                    xServer.windowTree.destroyWindowById(((WindowNode) resource).id);
                } else if (resource instanceof Pixmap) {
                    xServer.pixmaps.freeResource((Pixmap) resource);
                    xServer.drawableManager.removeDrawable(((Pixmap) resource).id);
                } else if (resource instanceof GraphicsContext) {
                    xServer.graphicContexts.freeResource((GraphicsContext) resource);
                }
            }
            xServer.windowTree.unregister(client);
            xServer.pixmaps.unregister(client);
            xServer.graphicContexts.unregister(client);
            xServer.cursors.unregister(client);
        } finally {
            xServer.unlockAll();
        }
    }
}
