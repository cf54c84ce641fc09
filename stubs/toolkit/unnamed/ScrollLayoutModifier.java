// Stand-in for the UI toolkit's scroll layout modifier element.
package unnamed;

import java.util.Collections;
import kotlin.Unit;

/**
 * Stand-in for the layout of a scrolling container: the content is measured without an upper
 * bound along the axis (the lower bounds stay, so the content can fill the viewport) and placed
 * moved back by the scroll value; the state learns how far it can scroll.
 */
public final class ScrollLayoutModifier extends ModifierNodeElement2 {
    public final ScrollState state;
    public final ScrollAxis axis;

    public ScrollLayoutModifier(ScrollState state) {
        this(state, ScrollAxis.Vertical);
    }

    public ScrollLayoutModifier(ScrollState state, ScrollAxis axis) {
        this.state = state;
        this.axis = axis;
    }

    @Override
    public ModifierNode create() {
        ScrollLayoutNode node = new ScrollLayoutNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ScrollLayoutNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollLayoutModifier && ((ScrollLayoutModifier) other).state == state
                && ((ScrollLayoutModifier) other).axis == axis;
    }

    @Override
    public int hashCode() {
        return state.hashCode() * 31 + axis.hashCode();
    }

    /** The node of a scroll layout modifier. */
    public static final class ScrollLayoutNode extends ModifierNode implements MeasureStrategy {
        ScrollLayoutModifier element;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            boolean vertical = element.axis == ScrollAxis.Vertical;
            long childConstraints = vertical
                    ? ConstraintsFactory.of(DurationValue.minWidth(constraints), DurationValue.maxWidth(constraints),
                            DurationValue.minHeight(constraints), DurationValue.INFINITY)
                    : ConstraintsFactory.of(DurationValue.minWidth(constraints), DurationValue.INFINITY, DurationValue.minHeight(constraints),
                            DurationValue.maxHeight(constraints));
            element.state.viewportSize = vertical ? DurationValue.maxHeight(constraints) : DurationValue.maxWidth(constraints);
            BoundsSpec placeable = measurable.toSize(childConstraints);
            int width = DurationValue.constrainWidth(constraints, placeable.width);
            int height = DurationValue.constrainHeight(constraints, placeable.height);
            ScrollState state = element.state;
            state.maxValue = Math.max(0, vertical ? placeable.height - height : placeable.width - width);
            int scroll = Math.min(state.getValue(), state.maxValue);
            return scope.layout(width, height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.placeRelative((NodeDrawer) placementScope, placeable, vertical ? 0 : -scroll, vertical ? -scroll : 0);
                return Unit.INSTANCE;
            });
        }
    }
}
