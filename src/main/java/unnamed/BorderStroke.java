/*
 * Immutable pair of a stroke width and a brush with value equality: widths are compared through
 * FloatFormat.equalFloats and brushes through equals.
 */
package unnamed;

public final class BorderStroke {

    public final float width;

    public final BrushValue brush;

    public BorderStroke(float width, BrushValue brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderStroke) {
                BorderStroke other = (BorderStroke) obj;
                float otherWidth = other.width;
                if (FloatFormat.equalFloats(this.width, otherWidth)) {
                    return this.brush.equals(other.brush);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The width hash is weighted by 31 before the brush hash is added; a null brush throws
        // NullPointerException here, as it does in equals on the receiver.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + FloatFormat.floatToString(this.width) + ", brush=" + this.brush + ')';
    }
}
