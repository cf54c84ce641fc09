/*
 * Immutable foreground style that pairs a shader brush with an alpha multiplier. It reports the
 * unspecified color as its packed default, so the visible color comes from getBrush. Equality and
 * hashing use both brush and alpha.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrushSpec brush;
    public final float alpha;

    public BrushStyle(ShaderBrushSpec brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getDefaultPacked() {
        return ColorValue.UNSPECIFIED;
    }

    @Override
    public final BrushSpec getBrush() {
        return this.brush;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BrushStyle brushStyle) {
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==, which keeps equals consistent with Float.hashCode.
                return this.brush.equals(brushStyle.brush) && Float.compare(this.alpha, brushStyle.alpha) == 0;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    public final String toString() {
        return FormatUtils.appendFloatAndClose(new StringBuilder("BrushStyle(value=").append(this.brush).append(", alpha="), this.alpha, ')');
    }
}
