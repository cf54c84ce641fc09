// Stand-in for the UI toolkit's state list functions.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the functions the state list reads and updates its record with.
 */
public abstract class SnapshotKt {
    /** Guards the list and counters of state list records. */
    public static final Object lock = new Object();

    /** The list's current record, with the read told to the read observer. */
    public static final ListRecord readable(SnapshotStateList list) {
        return (ListRecord) StateRecordOps.readable(list.head, list);
    }

    /** Writes newList into record unless another write came after expectedModification was read. */
    public static final boolean attemptUpdate(ListRecord record, int expectedModification, PersistentList newList, boolean structural) {
        synchronized (lock) {
            if (record.modification != expectedModification) {
                return false;
            }
            record.list = newList;
            record.modification++;
            if (structural) {
                record.structuralModification++;
            }
            return true;
        }
    }

    /** Runs operation on a mutable copy of the list and writes the result; returns what it returned. */
    public static final boolean update(SnapshotStateList list, Function1 operation) {
        boolean result;
        boolean written;
        do {
            int modification;
            PersistentList old;
            synchronized (lock) {
                ListRecord record = (ListRecord) StateRecordOps.readable(list.head);
                modification = record.modification;
                old = record.list;
            }
            PersistentListBuilder builder = old.builder();
            result = (Boolean) operation.invoke(builder);
            PersistentList updated = builder.build();
            if (updated.equals(old)) {
                return result;
            }
            Snapshot snapshot;
            synchronized (StateRecordOps.lock) {
                snapshot = StateRecordOps.currentSnapshot();
                written = attemptUpdate((ListRecord) StateRecordOps.writable(list.head, list, snapshot), modification, updated, true);
            }
            StateRecordOps.notifyWrite(snapshot, list);
        } while (!written);
        return result;
    }
}
