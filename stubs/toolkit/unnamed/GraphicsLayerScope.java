// Stand-in for the UI toolkit's graphics layer scope.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Stand-in for the properties a graphics layer block sets: alpha, scale, rotation and translation
 * about the layer's centre, and a clip to a shape. They are applied to the canvas when the layer
 * is drawn.
 */
public final class GraphicsLayerScope implements LayoutContext {
    private final LayoutContext density;
    public float alpha = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public float shadowElevation;
    public Shape shape = Shapes.rectangle;
    public boolean clip;

    public GraphicsLayerScope(LayoutContext density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    final void applyTo(Canvas canvas, int width, int height, LayoutDirection layoutDirection, LayoutContext density) {
        canvas.translate(translationX, translationY);
        if (scaleX != 1.0F || scaleY != 1.0F || rotationZ != 0.0F) {
            canvas.rotate(rotationZ, width / 2.0F, height / 2.0F);
            canvas.scale(scaleX, scaleY, width / 2.0F, height / 2.0F);
        }
        if (clip) {
            Path path = shape.createOutline(Sizes.of(width, height), layoutDirection, density).path;
            canvas.clipPath(path);
        }
    }
}
