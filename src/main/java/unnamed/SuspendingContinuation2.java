/*
 * Continuation for PendingTask.process that keeps the label and the last result between
 * suspensions. On resume it stores the result, sets the sign bit of label and re-enters process
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PendingTask owner;

    public SuspendingContinuation2(PendingTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
