/*
 * A standalone coroutine that builds its block's continuation, not yet intercepted, when
 * constructed, and dispatches it only when onStart runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ScopeRunner extends StandaloneCoroutine {
    public final Continuation continuation;

    public ScopeRunner(CoroutineContext callerContext, Function2 block) {
        super(callerContext, false);
        // This object is passed as both the block's receiver and its completion, so the block's
        // result completes this coroutine.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        Continuation continuation = this.continuation;

        try {
            // The first resume goes through the context's interceptor with Unit. If that throws,
            // the failure is delivered to this coroutine through resumeWith and then rethrown to
            // the caller.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable e) {
            Result.Failure failure = new Result.Failure(e);
            this.resumeWith(failure);
            throw e;
        }
    }
}
