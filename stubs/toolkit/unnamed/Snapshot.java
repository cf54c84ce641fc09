// Stand-in for the UI toolkit's state snapshot.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a snapshot of state. This stand-in has one world, the global snapshot, in which
 * reads see the latest write; the read-only snapshots only observe. The static members are the
 * snapshot API composable code and hosts use.
 */
public abstract class Snapshot {
    public final long id;
    public final IdSet invalid;
    public boolean disposed;

    public Snapshot(long id, IdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public final long getId() {
        return this.id;
    }

    /** Counts the writes made in this snapshot; only the global snapshot is written. */
    public int getWriteCount() {
        return 0;
    }

    public abstract Function1 getReadObserver();

    public abstract Function1 getWriteObserver();

    public abstract boolean isReadOnly();

    public abstract void dispose();

    public abstract Snapshot takeNestedSnapshot(Function1 readObserver);

    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    public abstract void notifyInitialized();

    public abstract void recordModified(StateRecordHolder state);

    /** Called when the last holder of a snapshot lets it go. */
    public void onRelease() {
    }

    public final void close() {
    }

    public final void releasePinnedLocked() {
    }

    /** Runs block with readObserver told of every state read on this thread meanwhile. */
    public static final Object observe(Function1 readObserver, Function0 block) {
        return Snapshots.GLOBAL.observeReads(readObserver, block);
    }

    /** Tells apply observers of the states written since the last call. */
    public static final void sendApplyNotifications() {
        Snapshots.sendApplyNotifications();
    }

    /** observer gets the written states and the snapshot; the returned handle stops it. */
    public static final Function0 registerApplyObserver(Function2 observer) {
        return Snapshots.register(Snapshots.APPLY_OBSERVERS, observer);
    }

    /** observer is told of every write to a state object in the global snapshot, as it happens. */
    public static final Function0 registerGlobalWriteObserver(Function1 observer) {
        return Snapshots.register(Snapshots.WRITE_OBSERVERS, observer);
    }
}
