/*
 * Continuation that holds saved locals between suspensions of y32.i. On resume it stores the
 * result and re-enters y32.i with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class AnimationContinuation extends ContinuationImpl {
    public ve savedState;
    public Ref.FloatRef savedTarget;
    public Object result;
    public float savedFloat;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption; the lower bits keep the saved
        // state number.
        this.label |= Integer.MIN_VALUE;
        return y32.i(null, 0.0F, null, null, null, this);
    }

    public AnimationContinuation(Continuation completion) {
        super(completion);
    }
}
