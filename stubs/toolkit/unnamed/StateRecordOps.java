// Stand-in for the UI toolkit's state record functions.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the functions that read and write state records. In the one world of this
 * stand-in each state keeps one current record, updated in place; a write stamps it with a new
 * number, so a derived value can tell that it changed.
 */
public abstract class StateRecordOps {
    public static final Object lock = Snapshots.LOCK;
    /** The observers told of every write in the global snapshot, as they happen. */
    public static final List<Object> globalWriteObservers = Snapshots.WRITE_OBSERVERS;
    private static long writeStamp = 1L;

    public static final Snapshot currentSnapshot() {
        return Snapshots.GLOBAL;
    }

    /** The current record of the chain that starts at record, without telling any observer. */
    public static final LinkedEntry readable(LinkedEntry record) {
        return record;
    }

    /** The record of the chain that snapshot reads. */
    public static final LinkedEntry current(LinkedEntry record, Snapshot snapshot) {
        return record;
    }

    /** The current record, with the read of state told to the read observer. */
    public static final LinkedEntry readable(LinkedEntry record, StateRecordHolder state) {
        Function1 observer = currentSnapshot().getReadObserver();
        if (observer != null) {
            observer.invoke(state);
        }
        return record;
    }

    /** The record to write for state in snapshot; the write is recorded. */
    public static final LinkedEntry writable(LinkedEntry record, StateRecordHolder state, Snapshot snapshot) {
        synchronized (lock) {
            record.value = ++writeStamp;
        }
        snapshot.recordModified(state);
        return record;
    }

    /** The record to overwrite with a value computed from the state's own records. */
    public static final LinkedEntry newOverwritableRecord(LinkedEntry record, StateRecordHolder state) {
        return record;
    }

    /** Tells the write observers that state was written in snapshot. */
    public static final void notifyWrite(Snapshot snapshot, StateRecordHolder state) {
        Function1 observer = snapshot.getWriteObserver();
        if (observer != null) {
            observer.invoke(state);
        }
        Snapshots.notifyWrite(state);
    }
}
