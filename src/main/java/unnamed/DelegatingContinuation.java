/*
 * Continuation for SuspendingOperation.run: on resume it stores the delivered result, sets the
 * sign bit of label, and calls run again with itself so run can read both.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public SuspendedValue pending;
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public DelegatingContinuation(SuspendingOperation owner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
