package unnamed;

/**
 * Every default reports zero, so implementers override only the hooks they need.
 */
public interface DurationOps {
    default long onBefore(int mode, long value) {
        return 0L;
    }

    default Object onBeforeSettle(long value, a60 continuation) {
        return new SpanValue(0L);
    }

    default Object onAfterSettle(long first, long second, a60 continuation) {
        return new SpanValue(0L);
    }

    default long onAfter(int mode, long first, long second) {
        return 0L;
    }
}
