/*
 * Invoked with a NodeDrawer, this places the captured placeable inside a box of the captured width
 * and height, measured against the packed $size. The placeable sits on the top edge: at the left
 * for left-to-right layouts, and pushed to the right edge otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenterAlignFunction extends Lambda implements Function1 {
    public final BoundsSpec $placeable;
    public final long $size;
    public final MeasureContext $this_null;
    public final int $width;
    public final int $height;

    public CenterAlignFunction(Object outer, long size, int width, int height, MeasureContext layoutScope, BoundsSpec placeable) {
        super(1);
        this.$size = size;
        this.$width = width;
        this.$height = height;
        this.$this_null = layoutScope;
        this.$placeable = placeable;
    }

    @Override
    public final Object invoke(Object value) {
        NodeDrawer node = (NodeDrawer) value;
        // Width in the upper 32 bits, height in the lower 32 bits
        long packedSize = (long) this.$width << 32 | this.$height & 0xffffffffL;
        LayoutDirection layoutDirection = this.$this_null.getLayoutDirection();
        long size = this.$size;
        // Each gap is half the difference between the box and $size along one axis, with width in
        // the high 32 bits and height in the low 32 bits.
        float halfWidthGap = ((int) (packedSize >> 32) - (int) (size >> 32)) / 2.0f;
        float halfHeightGap = ((int) (packedSize & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0f;
        // The horizontal bias is -1 for Ltr and +1 for any other direction; the vertical bias is
        // fixed at -1, so offsetY is always zero.
        float horizontalBias = layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
        float offsetY = (1.0f + -1.0f) * halfHeightGap;
        // Example: width 100 and a 60-wide $size give halfWidthGap 20, so offsetX is 0 for Ltr and
        // round(2 * 20) = 40 otherwise.
        int offsetX = Math.round((horizontalBias + 1.0f) * halfWidthGap);
        long position = Math.round(offsetY) & 0xffffffffL | (long) offsetX << 32;
        NodeDrawer.place(node, this.$placeable, position);
        return Unit.INSTANCE;
    }
}
