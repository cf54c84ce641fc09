// Stand-in for a drawing lambda of the UI toolkit's border around a rounded rectangle.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the border of a rounded rectangle whose corners share one radius: the content, then
 * the whole shape when the stroke fills it; the shape less its inner rectangle when the radius is
 * under half the stroke; otherwise a stroke along the inset rectangle with radii shrunk by half
 * the stroke.
 */
public final class BlurAction implements Function1 {
    public final boolean fillsShape;
    public final BrushValue brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long insetSize;
    public final StrokeParams stroke;

    public BlurAction(boolean fillsShape, BrushValue brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long insetSize, StrokeParams stroke) {
        this.fillsShape = fillsShape;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.insetSize = insetSize;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object argument) {
        DrawScope scope = (DrawScope) argument;
        scope.drawContent();
        Canvas canvas = scope.canvas;
        float width = scope.getWidth();
        float height = scope.getHeight();
        float radiusX = Sizes.width(cornerRadius);
        float radiusY = Sizes.height(cornerRadius);
        if (fillsShape) {
            canvas.drawRoundRect(0.0F, 0.0F, width, height, radiusX, radiusY, BorderPaint.of(brush, scope.getSize(), null));
        } else if (radiusX < halfStroke) {
            canvas.save();
            canvas.clipOutRect(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
            canvas.drawRoundRect(0.0F, 0.0F, width, height, radiusX, radiusY, BorderPaint.of(brush, scope.getSize(), null));
            canvas.restore();
        } else {
            long shrunk = CornerMath.shrink(halfStroke, cornerRadius);
            float left = Sizes.width(topLeft);
            float top = Sizes.height(topLeft);
            Paint paint = BorderPaint.of(brush, scope.getSize(), stroke);
            canvas.drawRoundRect(left, top, left + Sizes.width(insetSize), top + Sizes.height(insetSize), Sizes.width(shrunk), Sizes.height(shrunk), paint);
        }
        return Unit.INSTANCE;
    }
}
