/*
 * Callbacks for connection lifecycle: new connections and shutdowns are each reported with their
 * ConnectionBase.
 */
package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.ConnectionBase;

public interface ConnectionHandler {
    void handleConnectionShutdown(ConnectionBase clientConnection);

    void handleNewConnection(ConnectionBase clientConnection);

    /**
     * ConnectionBase takes the connection id first and the peer id second, the reverse of this
     * method's parameters.
     */
    default ConnectionBase newConnectedClient(long peerId, int connId) {
        return new ConnectionBase(connId, peerId);
    }
}
