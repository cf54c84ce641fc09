// Stand-in for the UI toolkit's padding modifier element.
package unnamed;

import java.util.Collections;
import kotlin.Unit;

/**
 * Stand-in for the padding modifier: space in dp on each side; start and end follow the layout
 * direction.
 */
public final class PaddingElement extends ModifierNodeElement2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative sides are accepted here, unlike the toolkit, which throws when any padding is
     * negative.
     */
    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public ModifierNode create() {
        PaddingNode node = new PaddingNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((PaddingNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement element = (PaddingElement) other;
        return element.start == start && element.top == top && element.end == end && element.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    /** The node of a padding modifier. */
    public static final class PaddingNode extends ModifierNode implements MeasureStrategy {
        PaddingElement element;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            int start = scope.roundToPx(element.start);
            int top = scope.roundToPx(element.top);
            int horizontal = start + scope.roundToPx(element.end);
            int vertical = top + scope.roundToPx(element.bottom);
            BoundsSpec placeable = measurable.toSize(DurationValue.offset(constraints, -horizontal, -vertical));
            int width = DurationValue.constrainWidth(constraints, placeable.width + horizontal);
            int height = DurationValue.constrainHeight(constraints, placeable.height + vertical);
            return scope.layout(width, height, Collections.emptyMap(), placementScope -> {
                // The child is always placed relative to the layout direction, unlike the toolkit,
                // which places absolute padding without mirroring it.
                NodeDrawer.placeRelative((NodeDrawer) placementScope, placeable, start, top);
                return Unit.INSTANCE;
            });
        }
    }
}
