// Stand-in for the UI toolkit's draw transform.
package unnamed;

import android.graphics.Canvas;

/** Stand-in for moving and scaling the canvas of a draw context. */
public final class CanvasTransform {
    private final DrawContext context;

    public CanvasTransform(DrawContext context) {
        this.context = context;
    }

    public final void translate(float dx, float dy) {
        context.getCanvas().nativeCanvas().translate(dx, dy);
    }

    /** Scales about pivot, a packed float offset. */
    public final void scale(float scaleX, float scaleY, long pivot) {
        Canvas canvas = context.getCanvas().nativeCanvas();
        canvas.scale(scaleX, scaleY, Sizes.width(pivot), Sizes.height(pivot));
    }
}
