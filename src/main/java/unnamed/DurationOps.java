/*
 * A hook interface whose defaults ignore every argument and report zero: a long from onBefore and
 * onAfter, and SpanValue(0) from both settle hooks.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DurationOps {
    default long onBefore(int mode, long value) {
        return 0L;
    }

    default Object onBeforeSettle(long value, Continuation continuation) {
        return new SpanValue(0L);
    }

    default Object onAfterSettle(long first, long second, Continuation continuation) {
        return new SpanValue(0L);
    }

    default long onAfter(int mode, long first, long second) {
        return 0L;
    }
}
