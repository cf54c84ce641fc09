/*
 * Wraps another LongCombiner and remembers only its most recent answer, returning it again when
 * both long arguments and the layout direction match the previous call.
 */
package unnamed;

public final class CachingMeasureProvider implements LongCombiner {
    public final LongCombiner delegate;
    public PackedSize lastConstraintsA;
    public LayoutDirection lastDirection;
    public PackedSize lastConstraintsB;
    public PackedOffset lastResult;

    public CachingMeasureProvider(final LongCombiner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long combine(final IntRect bounds, final long l, final LayoutDirection layoutDirection, final long l2) {
        // bounds is not part of the cache key, so a repeat call that differs only in bounds gets
        // the stored result without reaching the delegate.
        final PackedOffset cached = lastResult;
        if (cached != null) {
            final PackedSize lastConstraintsA1 = lastConstraintsA;
            if ((lastConstraintsA1 == null) ? false : PackedSize.areEqual(lastConstraintsA1.packed, l)) {
                final PackedSize lastConstraintsB1 = lastConstraintsB;
                if ((lastConstraintsB1 == null ? false : PackedSize.areEqual(lastConstraintsB1.packed, l2)) && lastDirection == layoutDirection) {
                    return cached.packed;
                }
            }
        }
        // If the delegate throws, the previous cache entry stays as it was.
        final long d = delegate.combine(bounds, l, layoutDirection, l2);
        lastConstraintsA = new PackedSize(l);
        this.lastDirection = layoutDirection;
        lastConstraintsB = new PackedSize(l2);
        lastResult = new PackedOffset(d);
        return d;
    }
}
