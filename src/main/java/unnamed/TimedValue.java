/*
 * LinkedEntry holding one value. attach copies the value from another TimedValue, and createNode
 * builds a TimedValue stamped with the current snapshot id.
 */
package unnamed;

public final class TimedValue extends LinkedEntry {
    public Object value3;

    public TimedValue(long j, Object obj) {
        super(j);
        this.value3 = obj;
    }

    @Override
    public final void attach(LinkedEntry record) {
        record.getClass();
        this.value3 = ((TimedValue) record).value3;
    }

    @Override
    public final LinkedEntry createNode(long j) {
        return new TimedValue(StateRecordOps.currentSnapshot().getId(), this.value3);
    }
}
