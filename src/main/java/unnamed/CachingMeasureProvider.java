package unnamed;

/**
 * Memoizes only the delegate's most recent result.
 */
public final class CachingMeasureProvider implements LongCombiner {
    public final CanvasImpl delegate;
    public PackedSize lastConstraintsA;
    public WritingDirection lastDirection;
    public PackedSize lastConstraintsB;
    public PackedOffset lastResult;

    public CachingMeasureProvider(final CanvasImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long combine(final AnchorBounds bounds, final long l, final WritingDirection layoutDirection, final long l2) {
        // A hit needs both packed sizes and the direction to match the last call. bounds is not
        // part of the key.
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
        // After a miss, all four cache fields are replaced together.
        final long d = delegate.compute(bounds, l, layoutDirection, l2);
        lastConstraintsA = new PackedSize(l);
        this.lastDirection = layoutDirection;
        lastConstraintsB = new PackedSize(l2);
        lastResult = new PackedOffset(d);
        return d;
    }
}
