/*
 * Continuation for a suspended SuspendCalls.runSuspended call. Its fields keep values across the
 * suspension. Resuming stores the result, sets the sign bit of label, and re-enters runSuspended
 * with this object and placeholder arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RuntimeSuspendContinuation extends ContinuationImpl {
    public CollectorHandle collector;
    public Function1 block;
    public boolean flagFirst;
    public boolean flagSecond;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.runSuspended(null, false, false, null, this);
    }

    public RuntimeSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
