/*
 * A snapshot that allows reads but rejects writes, nested under a parent snapshot. Creating one
 * tells the parent a nested snapshot is active. dispose undoes that exactly once, closes this
 * snapshot's id when it differs from the parent's, and releases the pinned entry under the global
 * snapshot lock. Nested snapshots taken from it reuse its id and invalid set and register with the
 * same parent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends Snapshot
{
    public final Function1 readObserver;
    public final Snapshot parent;

    public ReadOnlySnapshot(final long n, final IdSet idSet, final Function1 readObserver, final Snapshot parent) {
        super(n, idSet);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public final void dispose() {
        Snapshot parent = this.parent;
        // Later dispose calls stop here, so nestedDeactivated reaches the parent only once.
        if (this.disposed) {
            return;
        }
        if (this.id != parent.getId()) {
            this.close();
        }
        parent.nestedDeactivated();
        this.disposed = true;
        final Object lock = Snapshots.LOCK;
        synchronized (lock) {
            this.releasePinnedLocked();
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        // takeNestedSnapshot registers new snapshots with the parent, so this object is never the
        // one being activated or deactivated.
        Snapshots.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        Snapshots.unsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
    }

    @Override
    public final void recordModified(final StateRecordHolder trackedState) {
        final GlobalSnapshot global = Snapshots.GLOBAL;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot takeNestedSnapshot(final Function1 action) {
        // The new snapshot's read observer merges action with this snapshot's observer.
        return new ReadOnlySnapshot(this.id, this.invalid, Snapshots.mergeObservers(action, this.readObserver, true), this.parent);
    }
}
