// Stand-in for the futures library's atomic helper.
package unnamed;

/**
 * Stand-in for the atomic steps a resolvable future takes on its value, its chain of waiting
 * threads and its chain of listeners: compare-and-set of each head and ordered stores into a
 * waiter node. ThreadNodeUpdaters does them with field updaters.
 */
public abstract class FutureAtomicHelper {
    /** Sets future's value to update if it still holds expect. */
    public abstract boolean casRaw(SettableFutureBase future, Object expect, Object update);

    /** Sets future's first waiter to update if it still is expect. */
    public abstract boolean casNode(SettableFutureBase future, WaiterNode expect, WaiterNode update);

    /** Sets the waiter after waiter. */
    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    /** Records thread as the one that waits at waiter. */
    public abstract void setThread(WaiterNode waiter, Thread thread);

    /** Sets future's first listener to update if it still is expect. */
    public abstract boolean casState(SettableFutureBase future, ListenerNode expect, ListenerNode update);
}
