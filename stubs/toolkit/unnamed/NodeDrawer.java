// Stand-in for the UI toolkit's placement scope.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the placement scope a measure result's placement block runs in: places measured
 * children at positions in the parent. Relative placement mirrors x in right-to-left layouts.
 */
public final class NodeDrawer {
    private final int parentWidth;
    private final LayoutDirection layoutDirection;

    public NodeDrawer(int parentWidth, LayoutDirection layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public final int getParentWidth() {
        return parentWidth;
    }

    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** Notes that placeable is placed by this scope; nothing to do here. */
    public final void track(BoundsSpec placeable) {
    }

    public static void place(NodeDrawer scope, BoundsSpec placeable, int x, int y) {
        place(scope, placeable, PackedOffset.of(x, y));
    }

    public static void place(NodeDrawer scope, BoundsSpec placeable, long position) {
        placeable.placeAt(PackedOffset.plus(position, placeable.offset), 0.0F, null);
    }

    public static void placeRelative(NodeDrawer scope, BoundsSpec placeable, int x, int y) {
        if (scope.layoutDirection == LayoutDirection.Rtl && scope.parentWidth != 0) {
            x = scope.parentWidth - placeable.width - x;
        }
        place(scope, placeable, x, y);
    }

    public static void placeRelative(NodeDrawer scope, BoundsSpec placeable, long position) {
        placeRelative(scope, placeable, PackedOffset.x(position), PackedOffset.y(position));
    }

    /** Places in a graphics layer of its own with nothing set on it, at z-index 0. */
    public static void placeWithLayer(NodeDrawer scope, BoundsSpec placeable, int x, int y) {
        placeWithLayer(scope, placeable, x, y, 0.0F, layer -> kotlin.Unit.INSTANCE);
    }

    /** Places with a z-index and a graphics layer block. */
    public static void placeWithLayer(NodeDrawer scope, BoundsSpec placeable, int x, int y, float zIndex, Function1 layerBlock) {
        placeable.placeAt(PackedOffset.plus(PackedOffset.of(x, y), placeable.offset), zIndex, layerBlock);
    }
}
