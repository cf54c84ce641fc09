// Stand-in for the connector's native socket calls (recvmsg and sendmsg on a client's descriptor,
// with file descriptors passed as SCM_RIGHTS), done with a Java Unix-domain socket channel, which
// carries no descriptors.
package com.normebex.emucorep.guest.internal.xconnector;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 * One accepted client socket.
 */
public final class ClientSocket {
    public final SocketChannel channel;

    public ClientSocket(SocketChannel channel) {
        this.channel = channel;
    }

    /**
     * Returns the number of bytes read, 0 when a non-blocking channel has none, -1 at the end.
     */
    public final int read(ByteBuffer buffer) throws IOException {
        return channel.read(buffer);
    }

    /**
     * Writes all of buffer. A descriptor (fd of 0 or more) cannot travel over a Java channel, so it
     * fails the write.
     */
    public final void write(ByteBuffer buffer, int fd) throws IOException {
        if (fd >= 0) {
            throw new IOException("File descriptors cannot be passed over a Java socket channel");
        }
        while (buffer.hasRemaining()) {
            // A non-blocking channel takes nothing while the peer's receive buffer is full.
            if (channel.write(buffer) == 0) {
                Thread.onSpinWait();
            }
        }
    }

    public final void close() throws IOException {
        channel.close();
    }
}
