/*
 * Continuation for a suspending method of SuspendOwner. It stores the resumed value, marks label,
 * and re-enters owner.resume with itself so that method continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;


    public SuspendContinuation2(SuspendOwner suspendOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendOwner;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit tells the resumed method that this continuation is being resumed,
        // not newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, null, this);
    }
}
