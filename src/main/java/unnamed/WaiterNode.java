/*
 * Linked node recording a waiting thread, with nextNode pointing to the following waiter.
 */
package unnamed;

public final class WaiterNode {
    /**
     * Built with the int constructor, so its thread stays null and it can be told apart from real
     * waiters.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread waiterThread;
    public volatile WaiterNode nextNode;

    public WaiterNode() {
        // The current thread is stored through ATOMIC_HELPER rather than assigned directly.
        SettableFutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int sentinel) {}
}
