// Stand-in for the UI toolkit's tint colour filter.
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Stand-in for a colour filter that tints with color; blendMode 5 (source-in), the one used, keeps the drawn alpha. */
public final class AlphaLayer {
    public final int blendMode;
    public final long color;

    public AlphaLayer(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    public final ColorFilter colorFilter() {
        return new PorterDuffColorFilter(ColorValue.toArgb(color), blendMode == 5 ? PorterDuff.Mode.SRC_IN : PorterDuff.Mode.SRC_OVER);
    }
}
