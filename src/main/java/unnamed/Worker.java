package unnamed;

/**
 * The X server's background worker: waiters wait on monitor until stopped is set, and cancel
 * interrupts the worker's thread, if it has one.
 */
public final class Worker {
    public final Object monitor = new Object();
    public boolean stopped;
    public Thread thread;

    public final void cancel() {
        Thread current = this.thread;
        if (current != null) {
            current.interrupt();
        }
    }
}
