package unnamed;

public final class SuspendingContinuation extends b60 {
    public Object result;
    public int label;

    public SuspendingContinuation(a60 continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this object back to ConfigStore.m.
        this.label |= Integer.MIN_VALUE;
        ConfigStore.m(this);
        return o90.COROUTINE_SUSPENDED;
    }
}
