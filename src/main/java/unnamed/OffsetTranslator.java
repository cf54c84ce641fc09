/*
 * Function1 callback that registers a BoundsSpec with the drawing scope and places it in a layer
 * with the given LayerState. The position is the canvas offset plus the sum of two packed x/y
 * offsets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetTranslator extends Lambda implements Function1 {
    public final BoundsSpec canvas;
    public final long offset;
    public final long delta;
    public final LayerState paint;

    public OffsetTranslator(BoundsSpec canvas, long offset, long delta, LayerState paint) {
        super(1);
        this.canvas = canvas;
        this.offset = offset;
        this.delta = delta;
        this.paint = paint;
    }

    public final Object invoke(Object obj) {
        NodeDrawer lazyLayoutDrawScope = (NodeDrawer) obj;
        long offset = this.offset;
        long delta = this.delta;
        // packed values: x in the high 32 bits, y in the low 32 bits
        int offsetY = (int) offset;
        int offsetX = (int) (offset >> 32);
        int deltaY = (int) delta;
        int deltaX = (int) (delta >> 32);
        BoundsSpec canvas = this.canvas;
        // The bounds are tracked in the scope before they are placed.
        lazyLayoutDrawScope.track(canvas);
        // x and y are added separately, and y is masked so a negative value does not fill the high
        // half; offset (10,5) plus delta (-3,2) packs to (7<<32)|7.
        canvas.placeInLayer(PackedOffset.plus((((long) (offsetX + deltaX)) << 32) | ((offsetY + deltaY) & 0xffffffffL), canvas.offset), 0.0F, this.paint);
        return Unit.INSTANCE;
    }
}
