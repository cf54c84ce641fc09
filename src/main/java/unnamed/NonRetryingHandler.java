/*
 * Scope coroutine that refuses child cancellations: childCancelled returns false, so a failing
 * child does not cancel this coroutine, as in a supervisor scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class NonRetryingHandler extends ScopeCoroutine {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public NonRetryingHandler(Continuation continuation, CoroutineContext parentContext) {
        super(parentContext, continuation);
    }
}
