// Stand-in for the UI toolkit's outline.
package unnamed;

import android.graphics.Path;

/**
 * Stand-in for the outline of a shape at a size: a path in the shape's own coordinates. The border
 * drawing tells a general path (RoundRectOutline), a rounded rectangle (RectOutline) and a rectangle
 * (CanvasOutline) apart.
 */
public class Outline {
    public final Path path;

    public Outline(Path path) {
        this.path = path;
    }
}
