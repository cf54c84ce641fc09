// Stand-in for the state record of the toolkit's state list.
package unnamed;

/**
 * Stand-in for the record of a state list: the list and two counters, one bumped by every write
 * and one by writes that change the size.
 */
public final class ListRecord extends LinkedEntry {
    public PersistentList list;
    public int modification;
    public int structuralModification;

    public ListRecord(long snapshotId, PersistentList list) {
        super(snapshotId);
        this.list = list;
    }

    @Override
    public final void attach(LinkedEntry other) {
        ListRecord record = (ListRecord) other;
        synchronized (SnapshotKt.lock) {
            this.list = record.list;
            this.modification = record.modification;
            this.structuralModification = record.structuralModification;
        }
    }

    @Override
    public final LinkedEntry createNode(long snapshotId) {
        return new ListRecord(snapshotId, list);
    }
}
