/*
 * Holds the resumption state of a suspended owner.await call; on resume it records the result,
 * sets label's sign bit and calls owner.await again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AwaitOwner owner;

    public AwaitContinuation(AwaitOwner awaitOwner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = awaitOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(null, this);
    }
}
