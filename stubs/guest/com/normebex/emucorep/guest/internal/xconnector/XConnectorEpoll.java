// Stand-in for the native epoll loop of the guest service connector: a Java Unix-domain server
// socket channel polled by a Selector on one thread, or one blocking thread per client when
// clients are multithreaded.
package com.normebex.emucorep.guest.internal.xconnector;

import com.normebex.emucorep.guest.internal.sysvshm.SysVSharedMemory;

import java.io.File;
import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import unnamed.ConnectionHandler;
import unnamed.SocketPath;

/**
 * Serves one guest service socket: accepts clients, creates each through the connection handler
 * and passes its buffered input to the request handler until that asks for more data.
 */
public final class XConnectorEpoll implements Runnable {
    public final SocketPath socketPath;
    public final ConnectionHandler connectionHandler;
    public final RequestHandler requestHandler;
    public final ArrayList<ConnectionBase> clients = new ArrayList<>();
    public int initialInputBufferCapacity = 4096;
    public int initialOutputBufferCapacity = 4096;
    public boolean canReceiveAncillaryMessages;
    public boolean multithreadedClients;
    public ServerSocketChannel serverChannel;
    public Selector selector;
    public Thread thread;
    public volatile boolean running;
    public int nextClientId;

    public XConnectorEpoll(SocketPath socketPath, ConnectionHandler connectionHandler, RequestHandler requestHandler) {
        this.socketPath = socketPath;
        this.connectionHandler = connectionHandler;
        this.requestHandler = requestHandler;
    }

    public final void setInitialInputBufferCapacity(int capacity) {
        this.initialInputBufferCapacity = capacity;
    }

    public final void setInitialOutputBufferCapacity(int capacity) {
        this.initialOutputBufferCapacity = capacity;
    }

    /**
     * Recorded only: Java socket channels receive no descriptors.
     */
    public final void setCanReceiveAncillaryMessages(boolean canReceive) {
        this.canReceiveAncillaryMessages = canReceive;
    }

    public final void setMultithreadedClients(boolean multithreaded) {
        this.multithreadedClients = multithreaded;
    }

    /**
     * Binds the socket file, replacing a stale one, and starts polling.
     */
    public final void start() throws IOException {
        File file = new File(socketPath.path);
        file.delete();
        serverChannel = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
        serverChannel.bind(UnixDomainSocketAddress.of(bindPath(file)));
        serverChannel.configureBlocking(false);
        selector = Selector.open();
        serverChannel.register(selector, SelectionKey.OP_ACCEPT);
        running = true;
        thread = new Thread(this, "XConnectorEpoll " + file.getName());
        thread.start();
    }

    /**
     * The path to bind for file: file itself, or, when its path is longer than a socket address
     * holds (107 bytes), a short path under java.io.tmpdir that file is made a link to.
     */
    public static String bindPath(File file) throws IOException {
        if (file.getPath().getBytes().length <= 107) {
            return file.getPath();
        }
        Path socket = Files.createTempDirectory("xc").resolve(file.getName());
        Files.createSymbolicLink(file.toPath(), socket);
        return socket.toString();
    }

    @Override
    public final void run() {
        while (running) {
            try {
                selector.select();
                for (SelectionKey key : selector.selectedKeys()) {
                    if (!key.isValid()) {
                        continue;
                    }
                    if (key.isAcceptable()) {
                        acceptClient();
                    } else if (key.isReadable()) {
                        ConnectionBase client = (ConnectionBase) key.attachment();
                        if (!readClient(client)) {
                            key.cancel();
                            closeClient(client);
                        }
                    }
                }
                selector.selectedKeys().clear();
            } catch (IOException e) {
                if (running) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void acceptClient() throws IOException {
        SocketChannel channel = serverChannel.accept();
        if (channel == null) {
            return;
        }
        int id = ++nextClientId;
        ConnectionBase client = connectionHandler.newConnectedClient(id, id);
        client.createIOStreams(new ClientSocket(channel), initialInputBufferCapacity, initialOutputBufferCapacity);
        synchronized (clients) {
            clients.add(client);
        }
        connectionHandler.handleNewConnection(client);
        if (multithreadedClients) {
            new Thread(() -> {
                while (running && readClient(client)) {
                    // Blocking reads: each pass waits for the client's next bytes.
                }
                closeClient(client);
            }, "XConnectorEpoll client " + id).start();
        } else {
            channel.configureBlocking(false);
            channel.register(selector, SelectionKey.OP_READ, client);
        }
    }

    /**
     * Reads what arrived and handles every whole request in it. Returns false when the client has
     * closed or failed.
     */
    public final boolean readClient(ConnectionBase client) {
        try {
            if (client.inputStream.readMoreData() < 0) {
                return false;
            }
            while (client.inputStream.available() > 0 && requestHandler.handleRequest(client)) {
                // Each pass handles one request.
            }
            return true;
        } catch (Exception e) {
            if (running) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public final void closeClient(ConnectionBase client) {
        synchronized (clients) {
            if (!clients.remove(client)) {
                return;
            }
        }
        connectionHandler.handleConnectionShutdown(client);
        client.release();
    }

    /**
     * Stops polling, closes every client and removes the socket file.
     */
    public final void destroy() {
        running = false;
        try {
            selector.wakeup();
            thread.join();
            serverChannel.close();
            selector.close();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        ArrayList<ConnectionBase> remaining;
        synchronized (clients) {
            remaining = new ArrayList<>(clients);
        }
        for (ConnectionBase client : remaining) {
            closeClient(client);
        }
        new File(socketPath.path).delete();
    }

    /**
     * The descriptors handed out here are the stand-in shared memory's memory files.
     */
    public static void closeFd(int fd) {
        SysVSharedMemory.closeMemoryFd(fd);
    }
}
