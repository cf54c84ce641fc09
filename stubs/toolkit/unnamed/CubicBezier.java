// Stand-in for the UI toolkit's cubic Bezier easing.
package unnamed;

/**
 * Stand-in for a cubic Bezier easing: the curve from (0, 0) to (1, 1) with control points
 * (firstX, firstY) and (secondX, secondY), read as fraction of change against fraction of time.
 */
public final class CubicBezier implements EasingFn {
    private final float firstX;
    private final float firstY;
    private final float secondX;
    private final float secondY;

    public CubicBezier(float firstX, float firstY, float secondX, float secondY) {
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    /** The curve's y where its x is fraction, found by bisection on the curve parameter. */
    @Override
    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction;
        }
        float low = 0f;
        float high = 1f;
        float middle = fraction;
        for (int step = 0; step < 32; step++) {
            middle = (low + high) / 2f;
            if (evaluate(firstX, secondX, middle) < fraction) {
                low = middle;
            } else {
                high = middle;
            }
        }
        return evaluate(firstY, secondY, middle);
    }

    /** One coordinate of the curve at parameter t, given that coordinate of both control points. */
    private static float evaluate(float first, float second, float t) {
        float rest = 1f - t;
        return 3f * rest * rest * t * first + 3f * rest * t * t * second + t * t * t;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicBezier && ((CubicBezier) other).firstX == firstX
                && ((CubicBezier) other).firstY == firstY && ((CubicBezier) other).secondX == secondX
                && ((CubicBezier) other).secondY == secondY;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(firstX) * 31 + Float.hashCode(firstY)) * 31 + Float.hashCode(secondX)) * 31
                + Float.hashCode(secondY);
    }
}
