package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the gamepad bridge's daemon threads: kind 0 the thread that receives client packets,
 * kind 1 the thread that sends state packets.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.kind == 0 ? "EmuCoreP-Gamepad-Receive" : "EmuCoreP-Gamepad-Send");
        thread.setDaemon(true);
        return thread;
    }
}
