// Stand-in for the UI toolkit's mutable float state.
package unnamed;

/**
 * Stand-in for a mutable float state: a mutable state whose value, a float, lives in a
 * FloatAnimationState record.
 */
public final class FloatState extends StateObjectImpl implements MutableState {
    private FloatAnimationState head;

    public FloatState(float value) {
        this.head = new FloatAnimationState(value, StateRecordOps.currentSnapshot().getId());
    }

    public final float getFloatValue() {
        return ((FloatAnimationState) StateRecordOps.readable(head, this)).value;
    }

    public final void setFloatValue(float value) {
        FloatAnimationState record = (FloatAnimationState) StateRecordOps.readable(head);
        if (record.value == value) {
            return;
        }
        Snapshot snapshot;
        synchronized (StateRecordOps.lock) {
            snapshot = StateRecordOps.currentSnapshot();
            ((FloatAnimationState) StateRecordOps.writable(head, this, snapshot)).value = value;
        }
        StateRecordOps.notifyWrite(snapshot, this);
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    @Override
    public final void setValue(Object value) {
        setFloatValue((Float) value);
    }

    @Override
    public final LinkedEntry firstRecord() {
        return head;
    }

    @Override
    public final void prependRecord(LinkedEntry record) {
        this.head = (FloatAnimationState) record;
    }
}
