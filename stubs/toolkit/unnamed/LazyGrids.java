// Stand-in for the UI toolkit's lazy vertical grid.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the lazy vertical grid: composes its first items as far as a viewport below the
 * visible part (more as it scrolls, so an item at the end is composed only once the list nears its
 * end), lays them out in rows of as many columns as columns allows, spaced and inside
 * contentPadding, and scrolls vertically through state. Items keep their composition by key.
 */
public final class LazyGrids {
    private LazyGrids() {
    }

    public static void lazyGrid(GridColumnsAdaptive columns, UiModifier modifier, GridState state, PaddingValues contentPadding,
            Arranger verticalArrangement, HorizontalArranger horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscrollEffect, Function1 content, ComposeComposer composer, int changed) {
        GridScope scope = new GridScope();
        content.invoke(scope);
        List<GridScope.Entry> entries = scope.entries;
        UiModifier scrolling = ShapeModifiers.clip(modifier, Shapes.rectangle)
                .then(new ScrollableModifier(null, null, null, state.scroll.interactions, ScrollAxis.Vertical, state.scroll, true, true))
                .then(new ScrollLayoutModifier(state.scroll));
        GridPolicy policy = new GridPolicy(columns, contentPadding, verticalArrangement.getSpacing(), horizontalArrangement.getSpacing(),
                state, entries);
        int composed = Math.min(entries.size(), (Integer) state.composedCount.getValue());
        composer.startReplaceGroup(-1525302932);
        Surfaces.layoutNode(composer, policy, scrolling, () -> {
            for (int index = 0; index < composed; index++) {
                GridScope.Entry entry = entries.get(index);
                composer.startGroup(-1143460545, 0, entry.key != null ? entry.key : index, null);
                Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, true), ModifierCompanion.INSTANCE,
                        () -> entry.content.invoke(composer));
                composer.endGroup(false);
            }
        });
        composer.endGroup(false);
    }

    /** Rows of cells: each item as wide as the columns it spans, each row as high as its highest item. */
    static final class GridPolicy implements MeasurePolicy {
        final GridColumnsAdaptive columns;
        final PaddingValues padding;
        final float verticalSpacing;
        final float horizontalSpacing;
        final GridState state;
        final List<GridScope.Entry> entries;

        GridPolicy(GridColumnsAdaptive columns, PaddingValues padding, float verticalSpacing, float horizontalSpacing, GridState state,
                List<GridScope.Entry> entries) {
            this.columns = columns;
            this.padding = padding;
            this.verticalSpacing = verticalSpacing;
            this.horizontalSpacing = horizontalSpacing;
            this.state = state;
            this.entries = entries;
        }

        @Override
        public MeasureResult measure(MeasureContext scope, List measurables, long constraints) {
            int width = DurationValue.maxWidth(constraints);
            int start = scope.roundToPx(padding.start);
            int top = scope.roundToPx(padding.top);
            int available = Math.max(0, width - start - scope.roundToPx(padding.end));
            int columnSpace = scope.roundToPx(horizontalSpacing);
            int rowSpace = scope.roundToPx(verticalSpacing);
            int columnCount = Math.max(1, (available + columnSpace) / (scope.roundToPx(columns.minSize) + columnSpace));
            int cell = Math.max(0, (available - (columnCount - 1) * columnSpace) / columnCount);
            int count = measurables.size();
            BoundsSpec[] placeables = new BoundsSpec[count];
            int[] xs = new int[count];
            int[] tops = new int[count];
            int[] bottoms = new int[count];
            int rowTop = top;
            int rowHeight = 0;
            int rowStart = 0;
            int column = 0;
            for (int index = 0; index < count; index++) {
                GridScope.Entry entry = index < entries.size() ? entries.get(index) : null;
                int span = entry == null || entry.span == null ? 1 : Math.max(1, Math.min(columnCount, entry.span.applyAsInt(columnCount)));
                if (column + span > columnCount) {
                    rowTop = endRow(tops, bottoms, rowStart, index, rowTop, rowHeight) + rowSpace;
                    rowHeight = 0;
                    rowStart = index;
                    column = 0;
                }
                int itemWidth = span * cell + (span - 1) * columnSpace;
                placeables[index] = ((DensityConverter) measurables.get(index)).toSize(
                        ConstraintsFactory.of(itemWidth, itemWidth, 0, DurationValue.INFINITY));
                xs[index] = start + column * (cell + columnSpace);
                tops[index] = rowTop;
                rowHeight = Math.max(rowHeight, placeables[index].height);
                column += span;
            }
            int contentBottom = count == 0 ? top : endRow(tops, bottoms, rowStart, count, rowTop, rowHeight);
            state.itemTops = tops;
            state.itemBottoms = bottoms;
            // While the composed items end less than a viewport below the visible part, more are composed: as
            // many as the gap would hold at their average height, and at least a row.
            long reach = (long) state.scroll.getValue() + 2L * state.scroll.viewportSize;
            if (count < entries.size() && contentBottom < reach) {
                long more = columnCount + count * (reach - contentBottom) / Math.max(1, contentBottom - top);
                int wanted = (int) Math.min(entries.size(), count + more);
                if (wanted > (Integer) state.composedCount.getValue()) {
                    state.composedCount.setValue(wanted);
                }
            }
            int height = DurationValue.constrainHeight(constraints, contentBottom + scope.roundToPx(padding.bottom));
            return scope.layout(width, height, Collections.emptyMap(), placementScope -> {
                for (int index = 0; index < count; index++) {
                    NodeDrawer.placeRelative((NodeDrawer) placementScope, placeables[index], xs[index], tops[index]);
                }
                return Unit.INSTANCE;
            });
        }

        /** Sets the bottoms of the items of a row; gives the row's bottom. */
        private static int endRow(int[] tops, int[] bottoms, int from, int to, int rowTop, int rowHeight) {
            for (int index = from; index < to; index++) {
                bottoms[index] = rowTop + rowHeight;
            }
            return rowTop + rowHeight;
        }
    }
}
