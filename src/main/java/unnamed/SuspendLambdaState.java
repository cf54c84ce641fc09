/*
 * Continuation state for one suspending SuspendStepper. It holds the latest result and a label,
 * and resuming re-enters the stepper with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    public SuspendStepper nextFunction;
    public xq0 continuation;
    public Object result;
    public int label;
    public final SuspendStepper function;

    public SuspendLambdaState(SuspendStepper function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and the lower bits are left untouched.
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
