// Stand-in for the UI toolkit's frame clock (androidx.compose.runtime.MonotonicFrameClock).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** Stand-in for the coroutine context element that runs work on the next display frame. */
public interface MonotonicFrameClock extends CoroutineContext.Element {
    CoroutineContext.Key<MonotonicFrameClock> KEY = new CoroutineContext.Key<MonotonicFrameClock>() {
    };

    /** Suspends until the next frame, then returns onFrame's result for that frame's time in nanoseconds. */
    Object withFrameNanos(Function1 onFrame, Continuation continuation);

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    /** The frame clock of context; without one, animations cannot run there. */
    static MonotonicFrameClock of(CoroutineContext context) {
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(KEY);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.");
        }
        return clock;
    }
}
