// Stand-in for the UI toolkit's stroke draw style.
package unnamed;

/**
 * Stand-in for painting the outline of a shape or glyph: width, miter limit, cap (0 butt, 1 round,
 * 2 square) and join (0 miter, 1 round, 2 bevel).
 */
public final class StrokeParams extends StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** Each bit of defaults set (1 width, 2 miter, 4 cap, 8 join) takes the default: 0, 4, butt, miter. */
    public StrokeParams(float width, float miter, int cap, int join, int defaults) {
        this.width = (defaults & 1) != 0 ? 0.0f : width;
        this.miter = (defaults & 2) != 0 ? 4.0f : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StrokeParams)) {
            return false;
        }
        StrokeParams stroke = (StrokeParams) other;
        return Float.compare(width, stroke.width) == 0 && Float.compare(miter, stroke.miter) == 0 && cap == stroke.cap && join == stroke.join;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }
}
