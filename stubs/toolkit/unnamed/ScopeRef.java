// Stand-in for the UI toolkit's remembered coroutine scope.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the coroutine scope rememberCoroutineScope remembers: its coroutines run in the
 * recomposer's effect context and are cancelled when the composition forgets it.
 */
public final class ScopeRef implements CoroutineScope, RememberObserver {
    private final CoroutineContext context;

    public ScopeRef(CoroutineContext context) {
        this.context = context.plus(JobKt.Job(null));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        CoroutineScopeKt.cancel(this, null);
    }
}
