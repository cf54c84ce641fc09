/*
 * Holds the suspension state for owner.invoke: a result, a label, and saved slots for an offset,
 * an error, a FlowSink and a SuspendStepper. On resume it stores the result, sets label's sign bit
 * and re-enters owner.invoke with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompletionContinuation extends ContinuationImpl {
    public long savedOffset;
    public Throwable savedError;
    public FlowSink savedState;
    public SuspendStepper savedCall;
    public int label;
    public final SuspendStepper owner;
    public Object result;

    public CompletionContinuation(SuspendStepper completionContinuation, SuspendContinuation continuation) {
        super(continuation);
        this.owner = completionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
