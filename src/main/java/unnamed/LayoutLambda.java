/*
 * Placement callback that positions one node inside a NodeDrawer scope. A mode number fixed at
 * construction picks the behaviour. Most modes place the node at the origin, some use relative
 * placement, and one mirrors the node to the far edge for right-to-left layouts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutLambda implements Function1 {
    public final int mode;
    public final BoundsSpec node;

    public LayoutLambda(BoundsSpec layoutNode, int i) {
        this.mode = i;
        this.node = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        BoundsSpec layoutNode = this.node;
        NodeDrawer drawScope = (NodeDrawer) obj;
        // Modes 4, 6, 7 and 9 call placeRelative. Modes 0 to 2, 5, 8 and any unlisted mode call
        // place. All of them use a zero offset.
        switch (i) {
            case 0:
                NodeDrawer.place(drawScope, layoutNode, 0, 0);
                return unit;
            case 1:
                NodeDrawer.place(drawScope, layoutNode, 0, 0);
                return unit;
            case 2:
                NodeDrawer.place(drawScope, layoutNode, 0, 0);
                return unit;
            case 3:
                // Right-to-left layouts place the node against the far edge.
                if (drawScope.getLayoutDirection() != LayoutDirection.Ltr && drawScope.getParentWidth() != 0) {
                    // The gap to the far edge goes into the upper 32 bits and the lower half stays
                    // zero. Example: a parent width of 100 and a node width of 30 give 70 << 32.
                    long j = (long) (drawScope.getParentWidth() - layoutNode.width) << 32;
                    // The node is tracked with the scope before it is placed, in both branches.
                    drawScope.track(layoutNode);
                    layoutNode.placeAt(PackedOffset.plus(j, layoutNode.offset), 0.0f, null);
                } else {
                    // A left-to-right layout, or a parent width of zero, keeps only the node's own
                    // offset.
                    drawScope.track(layoutNode);
                    layoutNode.placeAt(PackedOffset.plus(0L, layoutNode.offset), 0.0f, null);
                }
                return unit;
            case 4:
                NodeDrawer.placeRelative(drawScope, layoutNode, 0, 0);
                return unit;
            case 5:
                NodeDrawer.place(drawScope, layoutNode, 0, 0);
                return unit;
            case 6:
                NodeDrawer.placeRelative(drawScope, layoutNode, 0, 0);
                return unit;
            case 7:
                NodeDrawer.placeRelative(drawScope, layoutNode, 0, 0);
                return unit;
            case 8:
                NodeDrawer.place(drawScope, layoutNode, 0, 0);
                return unit;
            case 9:
                NodeDrawer.placeRelative(drawScope, layoutNode, 0, 0);
                return unit;
            default:
                NodeDrawer.place(drawScope, layoutNode, 0, 0);
                return unit;
        }
    }
}
