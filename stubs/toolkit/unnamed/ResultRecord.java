// Stand-in for the UI toolkit's derived state record.
package unnamed;

/**
 * Stand-in for the record of a derived state: the last result, the states it read with their
 * nesting depth, and a hash of their records at that time, which tells whether it is still valid.
 */
public final class ResultRecord extends LinkedEntry {
    /** The result of a record never computed. */
    public static final Object UNSET = new Object();

    public long validSnapshotId;
    public int validSnapshotWriteCount;
    public ObjectIntMap dependencies = new ObjectIntMap();
    public Object result = UNSET;
    public int resultHash;

    public ResultRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public final void attach(LinkedEntry other) {
        ResultRecord record = (ResultRecord) other;
        this.dependencies = record.dependencies;
        this.result = record.result;
        this.resultHash = record.resultHash;
    }

    @Override
    public final LinkedEntry createNode(long snapshotId) {
        return new ResultRecord(snapshotId);
    }

    /** True when the result is computed and none of the states it read has been written since. */
    public final boolean isValid(DerivedSnapshotState state, Snapshot snapshot) {
        boolean sameSnapshot;
        synchronized (StateRecordOps.lock) {
            sameSnapshot = validSnapshotId == snapshot.getId() && validSnapshotWriteCount == snapshot.getWriteCount();
        }
        boolean valid = result != UNSET && (sameSnapshot || resultHash == readableHash(state, snapshot));
        if (valid && !sameSnapshot) {
            synchronized (StateRecordOps.lock) {
                validSnapshotId = snapshot.getId();
                validSnapshotWriteCount = snapshot.getWriteCount();
            }
        }
        return valid;
    }

    /** A hash of the current records of the states read, which every write to one of them changes. */
    public final int readableHash(DerivedSnapshotState state, Snapshot snapshot) {
        int hash = 7;
        ObjectIntMap read;
        synchronized (StateRecordOps.lock) {
            read = dependencies;
        }
        for (int slot = 0; slot < read.keys.length; slot++) {
            if ((read.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 128L) {
                LinkedEntry record = StateRecordOps.current(((StateRecordHolder) read.keys[slot]).firstRecord(), snapshot);
                hash = 31 * hash + System.identityHashCode(record);
                hash = 31 * hash + Long.hashCode(record.value);
            }
        }
        return hash;
    }
}
