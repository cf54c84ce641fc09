// Stand-in for the UI toolkit's vertical gradient brush.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import java.util.List;

/** Stand-in for a brush whose colours run evenly spaced from the top of what it fills to the bottom. */
public final class VerticalGradientBrush extends BrushSpec {
    public final List<ColorValue> colors;

    public VerticalGradientBrush(List<ColorValue> colors) {
        this.colors = colors;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            long color = colors.get(i).packed;
            argb[i] = ColorValue.toArgb(ColorValue.withAlpha(ColorValue.alpha(color) * alpha, color));
        }
        paint.setColor(0xFF000000);
        paint.setShader(argb.length == 1 ? null : new LinearGradient(0.0F, 0.0F, 0.0F, Sizes.height(size), argb, null, Shader.TileMode.CLAMP));
        if (argb.length == 1) {
            paint.setColor(argb[0]);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalGradientBrush && ((VerticalGradientBrush) other).colors.equals(colors);
    }

    @Override
    public int hashCode() {
        return colors.hashCode();
    }
}
