// Stand-in for the UI toolkit's row and column measuring.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Stand-in for the measuring rows and columns share: the spacing between all children is taken first,
 * then unweighted children, each with the main axis space left; then the weighted ones share what
 * remains by weight; the arrangement places them along the main axis and the cross alignment across it.
 */
final class RowColumnMeasure {
    private RowColumnMeasure() {
    }

    static MeasureResult measure(MeasureContext scope, List measurables, long constraints, boolean row,
            HorizontalArranger horizontalArrangement, Arranger verticalArrangement, VerticalAlignment verticalAlignment,
            HorizontalAlignment horizontalAlignment) {
        int mainMin = row ? DurationValue.minWidth(constraints) : DurationValue.minHeight(constraints);
        int mainMax = row ? DurationValue.maxWidth(constraints) : DurationValue.maxHeight(constraints);
        int crossMin = row ? DurationValue.minHeight(constraints) : DurationValue.minWidth(constraints);
        int crossMax = row ? DurationValue.maxHeight(constraints) : DurationValue.maxWidth(constraints);
        float spacing = row ? horizontalArrangement.getSpacing() : verticalArrangement.getSpacing();
        int spacePx = scope.roundToPx(spacing);
        int count = measurables.size();
        BoundsSpec[] placeables = new BoundsSpec[count];
        RowColumnParentData[] data = new RowColumnParentData[count];
        int fixed = Math.max(0, count - 1) * spacePx;
        int cross = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < count; i++) {
            DensityConverter measurable = (DensityConverter) measurables.get(i);
            Object parentData = measurable.getValue();
            data[i] = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            if (data[i] != null && data[i].weight > 0.0F) {
                totalWeight += data[i].weight;
                continue;
            }
            int remaining = mainMax == DurationValue.INFINITY ? DurationValue.INFINITY : Math.max(0, mainMax - fixed);
            placeables[i] = measurable.toSize(axes(row, 0, remaining, 0, crossMax));
            fixed += Math.min(mainSize(row, placeables[i]), remaining);
            cross = Math.max(cross, crossSize(row, placeables[i]));
        }
        fixed = Math.min(fixed, mainMax);
        int weighted = 0;
        if (totalWeight > 0.0F) {
            int target = mainMax != DurationValue.INFINITY ? mainMax : mainMin;
            int remaining = Math.max(0, target - fixed);
            float unit = remaining / totalWeight;
            int left = remaining;
            for (int i = 0; i < count; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                // Each weighted share is rounded on its own and capped by what is left, so the
                // last weighted children can get less; the toolkit instead spreads the rounding
                // remainder a pixel at a time over the children.
                int share = Math.max(0, Math.min(Math.round(unit * data[i].weight), left));
                left -= share;
                DensityConverter measurable = (DensityConverter) measurables.get(i);
                placeables[i] = measurable.toSize(axes(row, data[i].fill ? share : 0, share, 0, crossMax));
                weighted += mainSize(row, placeables[i]);
                cross = Math.max(cross, crossSize(row, placeables[i]));
            }
        }
        int main = Math.max(fixed + weighted, mainMin);
        int crossTotal = Math.max(cross, crossMin);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = mainSize(row, placeables[i]);
        }
        int[] positions = new int[count];
        if (row) {
            horizontalArrangement.arrange(scope, main, sizes, scope.getLayoutDirection(), positions);
        } else {
            verticalArrangement.arrange(scope, main, sizes, positions);
        }
        int width = row ? main : crossTotal;
        int height = row ? crossTotal : main;
        return scope.layout(width, height, Collections.emptyMap(), placementScope -> {
            for (int i = 0; i < count; i++) {
                BoundsSpec placeable = placeables[i];
                if (row) {
                    // In a row each child is placed only by the row's vertical alignment, since no
                    // per-child alignment is read here, unlike the toolkit, where a child's own
                    // alignment from RowScope.align takes precedence.
                    NodeDrawer.place((NodeDrawer) placementScope, placeable, positions[i],
                            verticalAlignment.align(placeable.height, crossTotal));
                } else {
                    NodeDrawer.place((NodeDrawer) placementScope, placeable,
                            (data[i] != null && data[i].horizontalAlignment != null ? data[i].horizontalAlignment : horizontalAlignment)
                                    .align(placeable.width, crossTotal, scope.getLayoutDirection()), positions[i]);
                }
            }
            return Unit.INSTANCE;
        });
    }

    private static long axes(boolean row, int mainMin, int mainMax, int crossMin, int crossMax) {
        return row ? ConstraintsFactory.of(mainMin, mainMax, crossMin, crossMax) : ConstraintsFactory.of(crossMin, crossMax, mainMin, mainMax);
    }

    private static int mainSize(boolean row, BoundsSpec placeable) {
        return row ? placeable.width : placeable.height;
    }

    private static int crossSize(boolean row, BoundsSpec placeable) {
        return row ? placeable.height : placeable.width;
    }
}
