// Stand-in for the UI toolkit's global snapshot.
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the global snapshot, the one world of this stand-in: every state is read and
 * written here. It keeps the states written since the last apply notification, and the read
 * observer of each thread.
 */
public final class GlobalSnapshot extends Snapshot {
    private final ThreadLocal<Function1> readObserver = new ThreadLocal<>();
    private Set<Object> modified = Collections.newSetFromMap(new IdentityHashMap<>());
    private int writeCount;

    public GlobalSnapshot() {
        super(1L, IdSet.EMPTY);
    }

    @Override
    public final Function1 getReadObserver() {
        return readObserver.get();
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final int getWriteCount() {
        synchronized (Snapshots.LOCK) {
            return writeCount;
        }
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 observer) {
        return new ReadOnlySnapshot(this.id, this.invalid, Snapshots.mergeObservers(observer, getReadObserver(), true), this);
    }

    @Override
    public final void nestedActivated() {
    }

    @Override
    public final void nestedDeactivated() {
    }

    @Override
    public final void notifyInitialized() {
    }

    @Override
    public final void recordModified(StateRecordHolder state) {
        synchronized (Snapshots.LOCK) {
            modified.add(state);
            writeCount++;
        }
    }

    /** The states written since the last call. */
    final Set<Object> takeModified() {
        synchronized (Snapshots.LOCK) {
            Set<Object> taken = modified;
            modified = Collections.newSetFromMap(new IdentityHashMap<>());
            return taken;
        }
    }

    final Object observeReads(Function1 observer, Function0 block) {
        Function1 previous = readObserver.get();
        readObserver.set(Snapshots.mergeObservers(observer, previous, true));
        try {
            return block.invoke();
        } finally {
            readObserver.set(previous);
        }
    }
}
