// Stand-in for a drawing lambda of the UI toolkit's border that fills a path.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a border drawing that draws the content and then fills a path with brush: kind 5
 * fills a RoundRectOutline's path, kind 4 a PathHolder.
 */
public final class OutlineAction implements Function1 {
    public final int kind;
    public final Object shape;
    public final BrushValue brush;

    public OutlineAction(int kind, Object shape, BrushValue brush) {
        this.kind = kind;
        this.shape = shape;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object argument) {
        DrawScope scope = (DrawScope) argument;
        PathHolder path = kind == 5 ? ((RoundRectOutline) shape).path : (PathHolder) shape;
        scope.drawContent();
        scope.canvas.drawPath(path.path, BorderPaint.of(brush, scope.getSize(), null));
        return Unit.INSTANCE;
    }
}
