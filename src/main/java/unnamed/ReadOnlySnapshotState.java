/*
 * A read-only snapshot that counts its holders, sends reads to a stored observer and refuses every
 * write. The count starts at 1 for the creator. nestedActivated raises it, while nestedDeactivated
 * and dispose lower it, and onRelease runs once it reaches zero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshotState extends Snapshot {
    public int refCount;
    public final Function1 policy;

    @Override // unnamed.StateSnapshot
    public final void notifyInitialized() {
    }

    @Override // unnamed.StateSnapshot
    public final boolean isReadOnly() {
        return true;
    }

    @Override // unnamed.StateSnapshot
    public final Function1 getReadObserver() {
        return this.policy;
    }

    @Override // unnamed.StateSnapshot
    public final Function1 getWriteObserver() {
        return null;
    }

    public ReadOnlySnapshotState(long j, IdSet snapshotIdSet, Function1 action) {
        super(j, snapshotIdSet);
        this.policy = action;
        this.refCount = 1;
    }

    @Override // unnamed.StateSnapshot
    public final void dispose() {
        // The disposed flag makes a second dispose a no-op, so the count is not dropped twice.
        // Pinned state is released while holding the global snapshot lock.
        if (!this.disposed) {
            nestedDeactivated();
            this.disposed = true;
            synchronized (Snapshots.LOCK) {
                releasePinnedLocked();
            }
        }
    }

    @Override // unnamed.StateSnapshot
    public final void nestedActivated() {
        this.refCount++;
    }

    @Override // unnamed.StateSnapshot
    public final void nestedDeactivated() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            onRelease();
        }
    }

    @Override // unnamed.StateSnapshot
    public final void recordModified(StateRecordHolder state) {
        GlobalSnapshot snapshotLock = Snapshots.GLOBAL;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.StateSnapshot
    public final Snapshot takeNestedSnapshot(Function1 action) {
        Snapshots.markUsed(this);
        // The child keeps this snapshot's id and invalid set, so it sees the same state. Its read
        // observer merges the new action with this snapshot's observer.
        return new ReadOnlySnapshot(this.id, this.invalid, Snapshots.mergeObservers(action, this.policy, true), this);
    }
}
