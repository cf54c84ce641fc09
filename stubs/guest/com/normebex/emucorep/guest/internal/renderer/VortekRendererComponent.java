// Stand-in for the guest environment's Vulkan renderer component (a host part).
package com.normebex.emucorep.guest.internal.renderer;

import android.content.Context;

import unnamed.KeyboardHandler;
import unnamed.SocketPath;

/**
 * The renderer service a session offers on its /tmp/.vortek/V0 socket when the Vortek driver is
 * chosen. This stand-in serves no renderer clients: start and stop only mark it running.
 */
public final class VortekRendererComponent {
    public final Context context;
    public final KeyboardHandler xServer;
    public final SocketPath socketPath;
    public final Options options;
    public boolean running;

    public VortekRendererComponent(Context context, KeyboardHandler xServer, SocketPath socketPath, Options options) {
        this.context = context;
        this.xServer = xServer;
        this.socketPath = socketPath;
        this.options = options;
    }

    public final void start() {
        this.running = true;
    }

    public final void stop() {
        this.running = false;
    }

    /**
     * The renderer's settings; the defaults serve every session.
     */
    public static final class Options {
    }
}
