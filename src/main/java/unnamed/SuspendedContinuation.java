/*
 * Resumption frame for the store's suspending write: it holds the resumed result and state label,
 * and on resume it calls write again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public  final class SuspendedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GameLibraryStore owner;

    public SuspendedContinuation(GameLibraryStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so write can tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
