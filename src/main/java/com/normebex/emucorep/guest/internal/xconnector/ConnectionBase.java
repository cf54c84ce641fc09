package com.normebex.emucorep.guest.internal.xconnector;

import java.io.IOException;

/**
 * One client connected to an XConnectorEpoll socket: its id, its buffered input and output
 * streams, and a payload object owned by the service's connection handler.
 */
public class ConnectionBase {
    public final int id;
    public final long handle;
    public XInputStream inputStream;
    public XOutputStream outputStream;
    public ClientSocket socket;
    public Object payload;

    public ConnectionBase(int id, long handle) {
        this.id = id;
        this.handle = handle;
    }

    /**
     * Called once by the connector before any request is read.
     */
    public final void createIOStreams(ClientSocket socket, int inputCapacity, int outputCapacity) {
        this.socket = socket;
        this.inputStream = new XInputStream(socket, inputCapacity);
        this.outputStream = new XOutputStream(socket, outputCapacity);
    }

    public XInputStream getInputStream() {
        return inputStream;
    }

    public XOutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * Closes the socket; the connector calls it after the connection handler has been told of the
     * shutdown.
     */
    public void release() {
        try {
            socket.close();
        } catch (IOException e) {
            // The peer is gone either way.
        }
    }
}
