// Stand-in for the UI toolkit's motion duration scale.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the coroutine context element that scales animation durations: 1 plays them as
 * written, 0 makes them jump to their ends.
 */
public interface DurationScale extends CoroutineContext.Element {
    CoroutineContext.Key<DurationScale> KEY = new CoroutineContext.Key<DurationScale>() {
    };

    float getScaleFactor();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    /** The scale of context's element, or 1 when it has none. */
    static float scaleOf(CoroutineContext context) {
        DurationScale scale = (DurationScale) context.get(KEY);
        return scale != null ? scale.getScaleFactor() : 1.0F;
    }
}
