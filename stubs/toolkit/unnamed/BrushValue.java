// Stand-in for the UI toolkit's solid colour brush.
package unnamed;

import android.graphics.Paint;

/** Stand-in for a brush of one colour. */
public final class BrushValue extends BrushSpec {
    public final long color;

    public BrushValue(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(null);
        // An alpha above 1 leaves the colour unchanged here, while the toolkit scales for any
        // alpha other than 1.
        paint.setColor(ColorValue.toArgb(alpha < 1.0F ? ColorValue.withAlpha(ColorValue.alpha(color) * alpha, color) : color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushValue && ((BrushValue) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + new ColorValue(color) + ")";
    }
}
