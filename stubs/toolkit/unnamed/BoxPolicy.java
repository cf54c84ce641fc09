// Stand-in for the UI toolkit's box measure policy.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Stand-in for the measure policy of a box: children on top of one another, the box as large as
 * the largest, each child at its own alignment or the box's; children that match the box's size
 * are measured last, at that size. propagateMinConstraints passes the box's minimum size on.
 */
public final class BoxPolicy implements MeasurePolicy {
    public final DurationCombiner alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(DurationCombiner alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureContext scope, List measurables, long constraints) {
        long childConstraints = propagateMinConstraints ? constraints : DurationValue.loose(constraints);
        int count = measurables.size();
        BoundsSpec[] placeables = new BoundsSpec[count];
        int width = DurationValue.minWidth(constraints);
        int height = DurationValue.minHeight(constraints);
        boolean anyMatchesParent = false;
        for (int i = 0; i < count; i++) {
            DensityConverter measurable = (DensityConverter) measurables.get(i);
            if (matchesParentSize(measurable)) {
                anyMatchesParent = true;
                continue;
            }
            placeables[i] = measurable.toSize(childConstraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        if (anyMatchesParent) {
            long fixed = DurationValue.fixed(width == DurationValue.INFINITY ? 0 : width, height == DurationValue.INFINITY ? 0 : height);
            for (int i = 0; i < count; i++) {
                if (placeables[i] == null) {
                    placeables[i] = ((DensityConverter) measurables.get(i)).toSize(fixed);
                }
            }
        }
        int boxWidth = width;
        int boxHeight = height;
        return scope.layout(boxWidth, boxHeight, Collections.emptyMap(), placementScope -> {
            for (int i = 0; i < count; i++) {
                Object data = ((DensityConverter) measurables.get(i)).getValue();
                DurationCombiner childAlignment = data instanceof AlignmentNode ? ((AlignmentNode) data).alignment : alignment;
                long position = childAlignment.combine(PackedSize.of(placeables[i].width, placeables[i].height),
                        PackedSize.of(boxWidth, boxHeight), scope.getLayoutDirection());
                NodeDrawer.place((NodeDrawer) placementScope, placeables[i], position);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Places one child of a box of boxWidth by boxHeight: at the alignment its own parent data
     * gives, else at the box's alignment.
     */
    public static void placeInBox(NodeDrawer scope, BoundsSpec placeable, DensityConverter measurable, LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, DurationCombiner alignment) {
        Object data = measurable.getValue();
        DurationCombiner childAlignment = data instanceof AlignmentNode ? ((AlignmentNode) data).alignment : alignment;
        long position = childAlignment.combine(PackedSize.of(placeable.width, placeable.height),
                PackedSize.of(boxWidth, boxHeight), layoutDirection);
        NodeDrawer.place(scope, placeable, position);
    }

    private static boolean matchesParentSize(DensityConverter measurable) {
        Object data = measurable.getValue();
        return data instanceof AlignmentNode && ((AlignmentNode) data).matchParentSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && ((BoxPolicy) other).alignment.equals(alignment)
                && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + (propagateMinConstraints ? 1 : 0);
    }
}
