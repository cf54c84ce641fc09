// Stand-in for the UI toolkit's rectangle outline.
package unnamed;

import android.graphics.Path;

/** Stand-in for an outline that is a plain rectangle. */
public final class CanvasOutline extends Outline {
    public final BoundsRect rect;

    public CanvasOutline(BoundsRect rect) {
        super(pathOf(rect));
        this.rect = rect;
    }

    private static Path pathOf(BoundsRect rect) {
        Path path = new Path();
        path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
        return path;
    }
}
