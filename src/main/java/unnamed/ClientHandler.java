package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.ConnectionBase;

/**
 * The connection handler of the audio socket (kind 0, service the VolumeSettings new streams play
 * at) and of the SysV shared memory socket (kind 1, service the SysVSharedMemory). Each audio
 * connection carries its PcmPlayer as payload, released when the connection closes; a shared
 * memory connection carries the shared memory.
 */
public final class ClientHandler implements ConnectionHandler {
    public final int kind;
    public final Object service;

    public ClientHandler(int kind, Object service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void handleNewConnection(ConnectionBase connection) {
        connection.payload = this.kind == 0 ? new PcmPlayer((VolumeSettings) this.service) : this.service;
    }

    @Override
    public final void handleConnectionShutdown(ConnectionBase connection) {
        if (this.kind == 0) {
            ((PcmPlayer) connection.payload).release();
        }
    }
}
