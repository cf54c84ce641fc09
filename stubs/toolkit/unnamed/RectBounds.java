// Stand-in for the window library's bounds.
package unnamed;

import android.graphics.Rect;

/** Stand-in for window bounds: left, top, right and bottom in pixels. */
public final class RectBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectBounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
