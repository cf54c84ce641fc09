// Stand-in for the UI toolkit's infinite animation policy (androidx.compose.ui.platform.InfiniteAnimationPolicy).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the coroutine context element whose presence stops animations that never end. */
public interface InfiniteAnimationPolicy extends CoroutineContext.Element {
    CoroutineContext.Key<InfiniteAnimationPolicy> KEY = new CoroutineContext.Key<InfiniteAnimationPolicy>() {
    };

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
