/*
 * Holds the suspension state of owner.process, including a ShareArgs slot; on resume it stores the
 * result, sets label's sign bit and calls owner.process with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReentrantContinuation extends ContinuationImpl {
    public ShareArgs innerState;
    public int label;
    public final ShareRecord owner;
    public Object result;

    public ReentrantContinuation(ShareRecord shareArgs, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = shareArgs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
