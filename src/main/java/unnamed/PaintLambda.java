/*
 * Two-mode callback over a shared TouchState. Mode 0 reacts to a gesture by marking the state
 * touched and requesting invalidation. Any other mode draws the state's vector group, scaled by
 * its two scale factors.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaintLambda extends Lambda implements Function1 {
    public final int mode;
    public final TouchState touchState;

    public PaintLambda(TouchState touchState, int mode) {
        super(1);
        this.mode = mode;
        this.touchState = touchState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        TouchState touchState = this.touchState;
        switch (i) {
            case 0:
                // The event itself is never read; only its arrival matters.
                GestureEvent gestureEvent = (GestureEvent) obj;
                touchState.touched = true;
                touchState.invalidator.invalidate();
                return unit;
            default:
                DrawScope drawScope = (DrawScope) obj;
                VectorGroup callback = touchState.drawCallback;
                float f = touchState.scaleX;
                float f2 = touchState.scaleY;
                DrawContext drawContext = drawScope.getDrawContext();
                long size = drawContext.getSize();
                // The canvas state is saved before scaling so the scale can be undone afterwards.
                drawContext.getCanvas().save();
                try {
                    // Scales around the origin, then draws the content.
                    ((CanvasTransform) drawContext.delegate).scale(f, f2, 0L);
                    callback.draw(drawScope);
                    return unit;
                } finally {
                    FormatUtils.restoreCanvas(drawContext, size);
                }
        }
    }
}
