/*
 * Continuation frame for a suspending StateMachine. It holds the last resumed result and the
 * label, and on resumption hands itself back to the owner's execute.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachine owner;

    public ResumableState(StateMachine owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored first so that execute can read it.
        this.result = obj;
        // The sign bit marks that the state machine is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
