// Stand-in for the guest environment's Vulkan renderer component (a host part).
package com.normebex.emucorep.guest.internal.renderer;

import android.content.Context;

import com.normebex.emucorep.guest.internal.xconnector.XConnectorEpoll;

import java.io.File;
import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.channels.ServerSocketChannel;

import unnamed.KeyboardHandler;
import unnamed.SocketPath;

/**
 * The renderer service a session offers on its /tmp/.vortek/V0 socket when the Vortek driver is
 * chosen. This stand-in listens on that socket but serves no renderer clients.
 */
public final class VortekRendererComponent {
    public final Context context;
    public final KeyboardHandler xServer;
    public final SocketPath socketPath;
    public final Options options;
    public boolean running;
    public ServerSocketChannel channel;

    public VortekRendererComponent(Context context, KeyboardHandler xServer, SocketPath socketPath, Options options) {
        this.context = context;
        this.xServer = xServer;
        this.socketPath = socketPath;
        this.options = options;
    }

    /** Binds the socket file, replacing a stale one. */
    public final void start() throws IOException {
        File file = new File(this.socketPath.path);
        file.delete();
        this.channel = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
        this.channel.bind(UnixDomainSocketAddress.of(XConnectorEpoll.bindPath(file)));
        this.running = true;
    }

    public final void stop() {
        this.running = false;
        try {
            this.channel.close();
        } catch (IOException e) {
            // The socket is gone either way.
        }
    }

    /**
     * The renderer's settings; the defaults serve every session.
     */
    public static final class Options {
    }
}
