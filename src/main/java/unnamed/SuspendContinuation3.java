/*
 * Continuation frame for a suspending StreamOperation.execute call. It keeps the resumed result
 * and the state label between suspensions and re-enters execute with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamOperation owner;

    public SuspendContinuation3(StreamOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks that execute is being re-entered through this
        // existing frame rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
