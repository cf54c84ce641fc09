/*
 * Does arithmetic on durations packed into one long, where the bits above the unit bit hold either
 * nanoseconds or milliseconds. Values beyond the nanosecond range fall back to milliseconds, and
 * the millisecond extremes serve as the infinite bounds. fromMillisAndNanos merges a split value,
 * and plus adds two encoded values, routing mixed units through fromMillisAndNanos.
 */
package unnamed;

import kotlin.ranges.RangesKt;

// Encoded durations keep the unit in the lowest bit: 0 for nanoseconds, 1 for milliseconds.
public abstract class Duration implements Comparable {
    public static final Selector SELECTOR = new Selector(18);
    public static final long INFINITE = DurationMath.fromMillis(4611686018427387903L);
    public static final long NEG_INFINITE = DurationMath.fromMillis(-4611686018427387903L);

    public static final long fromMillisAndNanos(long millis, long nanos) {
        // Whole milliseconds inside the nanosecond part move into the millisecond total, and the
        // remainder keeps the sub-millisecond precision.
        long nanosAsMillis = nanos / 1000000L;
        long total = DurationMath.addMillis(millis, nanosAsMillis);
        if (-4611686018426L <= total && total < 4611686018427L) {
            int marker = DurationJvm.marker;
            // The shift applies to the whole sum. Example: 1 ms and 2,500,000 ns give a total of 3
            // ms, then 3,000,000 + 500,000 = 3,500,000 ns, encoded as 7,000,000.
            return total * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
        }
        // Too large for nanoseconds, so the total is clamped to the millisecond extremes and
        // stored as milliseconds, dropping the sub-millisecond remainder.
        return DurationMath.fromMillis(RangesKt.coerceIn(total, -4611686018427387903L, 4611686018427387903L));
    }

    public static final long plus(long l, long l1) {
        int unitBit = (int) l & 1;
        if (unitBit == ((int) l1 & 1)) {
            if (unitBit == 0) {
                long nanos = (l >> 1) + (l1 >> 1);
                // When both operands are in nanoseconds and the sum leaves the nanosecond range,
                // it is converted to whole milliseconds instead.
                if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
                    int marker = DurationJvm.marker;
                    return nanos << 1;
                }
                return DurationMath.fromMillis(nanos / 1000000L);
            }
            long millis = DurationMath.addMillis(l >> 1, l1 >> 1);
            if (millis != 9223372036854759646L) {
                // An infinite result is kept as is, and finite sums that fit are converted back to
                // nanoseconds.
                if (millis != 4611686018427387903L && millis != -4611686018427387903L) {
                    if (-4611686018426L <= millis && millis < 4611686018427L) {
                        int marker = DurationJvm.marker;
                        return millis * 1000000L << 1;
                    }
                    return DurationMath.fromMillis(RangesKt.coerceIn(millis, -4611686018427387903L, 4611686018427387903L));
                }
                return DurationMath.fromMillis(millis);
            }
            Errors.illegalArgument("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        // With mixed units, the operand that is in milliseconds always goes first.
        if (unitBit == 1) {
            return fromMillisAndNanos(l >> 1, l1 >> 1);
        }
        return fromMillisAndNanos(l1 >> 1, l >> 1);
    }
}
