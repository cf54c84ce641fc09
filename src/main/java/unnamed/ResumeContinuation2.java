/*
 * Continuation frame for DispatchingAction.applyLocale: on resume it stores the result and
 * re-enters applyLocale with itself as the continuation, carrying both result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl {
    /**
     * Holds the value delivered on resume for the re-entered call.
     */
    public Object result;
    public int label;
    public final DispatchingAction owner;

    public ResumeContinuation2(DispatchingAction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.applyLocale(null, this);
    }
}
