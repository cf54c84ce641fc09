/*
 * Continuation for GuardedTask.process that keeps the label, result, flag and lock provider
 * between suspensions. On resume it stores the result, sets the sign bit of label and re-enters
 * process with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public boolean flag;
    public LockProvider lockProvider;
    public final GuardedTask owner;

    public ResumeContinuation(GuardedTask owner, ContinuationImpl completion) {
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
