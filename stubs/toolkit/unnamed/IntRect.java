// Stand-in for the UI toolkit's integer rectangle (androidx.compose.ui.unit.IntRect).
package unnamed;

import android.graphics.Rect;

/** Stand-in for a rectangle in whole pixels: left, top, right and bottom edges. */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The same edges as an Android Rect. */
    public final Rect toAndroidRect() {
        return new Rect(this.left, this.top, this.right, this.bottom);
    }
}
