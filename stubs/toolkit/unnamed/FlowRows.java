// Stand-in for the UI toolkit's flow row.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the flow row: its children side by side, spaced by the horizontal arrangement, in as
 * many lines as the width needs, the lines spaced by the vertical one. Bit 1 of defaults: no
 * modifier. The content takes a row scope, the composer and the changed flags.
 */
public final class FlowRows {
    private FlowRows() {
    }

    /**
     * This stub ignores itemVerticalAlignment, maxItemsInEachRow, maxLines and changed, and it
     * takes only the spacing from each arrangement. The toolkit's flow row also ends a line after
     * maxItemsInEachRow items and shows at most maxLines lines. It also aligns each child
     * vertically within its line and positions the children of a line by the arrangement rather
     * than packing them from the start.
     */
    public static void flowRow(UiModifier modifier, HorizontalArranger horizontalArrangement, Arranger verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, ComposeComposer composer, int changed,
            int defaults) {
        UiModifier resolvedModifier = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Surfaces.layoutNode(composer, new FlowRowPolicy(horizontalArrangement.getSpacing(), verticalArrangement.getSpacing()),
                resolvedModifier, () -> content.invoke(RowScope.INSTANCE, composer, 0));
    }

    /** Lines of children, each line as high as its highest child. */
    static final class FlowRowPolicy implements MeasurePolicy {
        final float horizontalSpacing;
        final float verticalSpacing;

        FlowRowPolicy(float horizontalSpacing, float verticalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public MeasureResult measure(MeasureContext scope, List measurables, long constraints) {
            int maxWidth = DurationValue.maxWidth(constraints);
            int space = scope.roundToPx(horizontalSpacing);
            int lineSpace = scope.roundToPx(verticalSpacing);
            int count = measurables.size();
            BoundsSpec[] placeables = new BoundsSpec[count];
            int[] xs = new int[count];
            int[] ys = new int[count];
            int x = 0;
            int lineTop = 0;
            int lineHeight = 0;
            int width = 0;
            for (int index = 0; index < count; index++) {
                placeables[index] = ((DensityConverter) measurables.get(index)).toSize(ConstraintsFactory.of(0, maxWidth, 0,
                        DurationValue.INFINITY));
                if (x > 0 && x + placeables[index].width > maxWidth) {
                    lineTop += lineHeight + lineSpace;
                    lineHeight = 0;
                    x = 0;
                }
                xs[index] = x;
                ys[index] = lineTop;
                width = Math.max(width, x + placeables[index].width);
                x += placeables[index].width + space;
                lineHeight = Math.max(lineHeight, placeables[index].height);
            }
            int layoutWidth = DurationValue.constrainWidth(constraints, width);
            int layoutHeight = DurationValue.constrainHeight(constraints, lineTop + lineHeight);
            return scope.layout(layoutWidth, layoutHeight, Collections.emptyMap(), placementScope -> {
                for (int index = 0; index < count; index++) {
                    NodeDrawer.placeRelative((NodeDrawer) placementScope, placeables[index], xs[index], ys[index]);
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FlowRowPolicy && ((FlowRowPolicy) other).horizontalSpacing == horizontalSpacing
                    && ((FlowRowPolicy) other).verticalSpacing == verticalSpacing;
        }

        @Override
        public int hashCode() {
            return Objects.hash(horizontalSpacing, verticalSpacing);
        }
    }
}
