/*
 * Captures the value a suspended call resumes with, sets the sign bit of label, and re-enters the
 * owning Resumable by passing itself to its resume method, which shares delegate, result and label
 * with it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelledContinuation extends ContinuationImpl {
    public LockProvider delegate;
    public Object result;
    public final Resumable owner;
    public int label;

    public LabelledContinuation(Resumable resumable, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resumable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
