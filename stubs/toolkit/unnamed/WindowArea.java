// Stand-in for the window library's window metrics.
package unnamed;

import android.graphics.Rect;

/** Stand-in for window metrics: the window bounds and the display density. */
public final class WindowArea {
    public final RectBounds bounds;
    public final float density;

    public WindowArea(RectBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowArea(Rect rect, float density) {
        this(new RectBounds(rect), density);
    }
}
