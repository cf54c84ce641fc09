// Stand-in for the UI toolkit's snapshot mutable state.
package unnamed;

/**
 * Stand-in for the mutable state that mutableStateOf makes: its value lives in a state record, a
 * read is told to the read observer and a write that changes the value to the write observers.
 */
public final class SnapshotMutableState extends StateObjectImpl implements MutableState {
    public final SnapshotMutationPolicy policy;
    private TimedValue head;

    public SnapshotMutableState(Object value, SnapshotMutationPolicy policy) {
        this.policy = policy;
        this.head = new TimedValue(StateRecordOps.currentSnapshot().getId(), value);
    }

    @Override
    public final Object getValue() {
        return ((TimedValue) StateRecordOps.readable(head, this)).value3;
    }

    @Override
    public final void setValue(Object value) {
        TimedValue record = (TimedValue) StateRecordOps.readable(head);
        if (policy.equivalent(record.value3, value)) {
            return;
        }
        Snapshot snapshot;
        synchronized (StateRecordOps.lock) {
            snapshot = StateRecordOps.currentSnapshot();
            ((TimedValue) StateRecordOps.writable(head, this, snapshot)).value3 = value;
        }
        StateRecordOps.notifyWrite(snapshot, this);
    }

    @Override
    public final LinkedEntry firstRecord() {
        return head;
    }

    @Override
    public final void prependRecord(LinkedEntry record) {
        this.head = (TimedValue) record;
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((TimedValue) StateRecordOps.readable(head)).value3 + ")@" + hashCode();
    }
}
