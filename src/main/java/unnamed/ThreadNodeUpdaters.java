/*
 * FutureAtomicHelper implementation that performs a future's atomic field updates through five
 * AtomicReferenceFieldUpdater instances supplied at construction. Three compare-and-set methods
 * act on fields of a SettableFutureBase, and two lazy setters act on a WaiterNode's thread and
 * next fields. Each updater must target the field and owner types it is used with, or the updater
 * calls throw at run time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ThreadNodeUpdaters extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater nodeUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater rawUpdater;

    public ThreadNodeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater nodeUpdater, AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater rawUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.nodeUpdater = nodeUpdater;
        this.stateUpdater = stateUpdater;
        this.rawUpdater = rawUpdater;
    }

    @Override
    public final boolean casRaw(SettableFutureBase owner, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.rawUpdater;
            // The loop retries only while the field still holds the expected value, so false means
            // another thread stored a different value first; the comparison is by reference.
            if (atomicReferenceFieldUpdater.compareAndSet(owner, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == obj);
        return false;
    }

    @Override
    public final boolean casNode(SettableFutureBase owner, WaiterNode waiterNode, WaiterNode waiterNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.nodeUpdater;
            // Same retry rule as casRaw, applied to the node field.
            if (atomicReferenceFieldUpdater.compareAndSet(owner, waiterNode, waiterNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == waiterNode);
        return false;
    }

    @Override
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // lazySet gives an ordered store without a full fence; other threads see it reliably only
        // after a later volatile write or compare-and-set that publishes the node.
        this.nextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override
    public final void setThread(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }

    @Override
    public final boolean casState(SettableFutureBase owner, ListenerNode state, ListenerNode state2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(owner, state, state2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == state);
        return false;
    }
}
