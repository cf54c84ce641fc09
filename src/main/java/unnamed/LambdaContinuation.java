/*
 * Keeps the state of a suspended CombineRequest.compute call in fields that survive across
 * suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LambdaContinuation extends ContinuationImpl {
    public CharSequence query;
    public Object result;
    public Mutex flow;
    public long token;
    public Object value;
    public int labelBits;
    public final CombineRequest request;

    public LambdaContinuation(CombineRequest combineRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = combineRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit is set before compute is called again with this object as its continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.request.compute(null, 0L, null, this);
    }
}
