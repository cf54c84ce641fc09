// Stand-in for a drawing lambda of the UI toolkit's border around a rectangle.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the border of a rectangle: the content, then a rectangle at offset of size, filled or stroked as style says. */
public final class ClipAction implements Function1 {
    public final BrushValue brush;
    public final long offset;
    public final long size;
    public final StrokeStyle style;

    public ClipAction(BrushValue brush, long offset, long size, StrokeStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object argument) {
        DrawScope scope = (DrawScope) argument;
        scope.drawContent();
        float left = Sizes.width(offset);
        float top = Sizes.height(offset);
        scope.canvas.drawRect(left, top, left + Sizes.width(size), top + Sizes.height(size), BorderPaint.of(brush, scope.getSize(), style));
        return Unit.INSTANCE;
    }
}
