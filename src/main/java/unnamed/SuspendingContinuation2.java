package unnamed;

/**
 * Holds the suspended state of PendingTask.process between resumptions.
 */
public final class SuspendingContinuation2 extends b60 {
    public int label;
    public Object result;
    public final PendingTask owner;

    public SuspendingContinuation2(PendingTask owner, b60 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of process.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
