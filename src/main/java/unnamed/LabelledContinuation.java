package unnamed;

public final class LabelledContinuation extends b60 {
    public LockProvider delegate;
    public Object result;
    public final Resumable owner;
    public int label;

    public LabelledContinuation(Resumable resumable, b60 continuation) {
        super(continuation);
        this.owner = resumable;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // This sets the sign bit of label and keeps the lower bits before handing this back to
        // owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
