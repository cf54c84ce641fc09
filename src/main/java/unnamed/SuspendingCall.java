/*
 * Continuation frame for owner's suspending call. On resume, invokeSuspend stores the result, sets
 * the sign bit of resultState and calls owner.call again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public final SuspendFunction owner;
    public int label;
    public Continuation2 callee;
    public Object result;
    public int resultState;

    public SuspendingCall(SuspendFunction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= Integer.MIN_VALUE;
        return owner.call(0, null, this);
    }

}
