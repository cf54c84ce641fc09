// Stand-in for the UI toolkit's scrollable modifier element.
package unnamed;

import java.util.Objects;

/**
 * Stand-in for the scrollable modifier: a drag along the axis past the touch slop (8 dp) scrolls
 * the state by the drag, consuming the pointer so that the content under it is not clicked. As in
 * the toolkit, reverse is true for an ordinary scroll, where dragging up moves the content up (the
 * state's value grows). The effect, fling and interaction arguments are not used here.
 */
public final class ScrollableModifier extends ModifierNodeElement2 {
    private static final float TOUCH_SLOP_DP = 8.0F;

    public final ScrollAxis axis;
    public final ScrollState state;
    public final boolean enabled;
    public final boolean reverse;

    public ScrollableModifier(Object overscrollEffect, Object flingBehavior, Object bringIntoView, Object interactions,
            ScrollAxis axis, ScrollState state, boolean enabled, boolean reverse) {
        this.axis = axis;
        this.state = state;
        this.enabled = enabled;
        this.reverse = reverse;
    }

    @Override
    public ModifierNode create() {
        ScrollNode node = new ScrollNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ScrollNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollableModifier && ((ScrollableModifier) other).axis == axis
                && ((ScrollableModifier) other).state == state && ((ScrollableModifier) other).enabled == enabled
                && ((ScrollableModifier) other).reverse == reverse;
    }

    @Override
    public int hashCode() {
        return Objects.hash(axis, state, enabled, reverse);
    }

    /** The node of a scrollable modifier. */
    public static final class ScrollNode extends ModifierNode implements PointerInputModifierNode {
        ScrollableModifier element;
        private long pointer = -1L;
        private float dragged;
        private boolean dragging;

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
            if (pass != PointerEventPass.Main || !element.enabled) {
                return;
            }
            PointerInputChange change = event.changes.get(0);
            if (pointer < 0) {
                if (change.pressed && !change.previousPressed) {
                    pointer = change.id;
                    dragged = 0.0F;
                    dragging = false;
                }
                return;
            }
            if (change.id != pointer) {
                return;
            }
            if (!change.pressed) {
                if (dragging) {
                    change.consume();
                }
                pointer = -1L;
                return;
            }
            long moved = change.positionChangeIgnoreConsumed();
            float delta = element.axis == ScrollAxis.Vertical ? Sizes.height(moved) : Sizes.width(moved);
            dragged += delta;
            if (!dragging && Math.abs(dragged) > requireDensity().toPx(TOUCH_SLOP_DP)) {
                dragging = true;
                delta = dragged;
            }
            if (dragging) {
                change.consume();
                element.state.scrollBy(element.reverse ? -delta : delta);
                invalidateMeasurement();
            }
        }

        @Override
        public void onCancelPointerInput() {
            pointer = -1L;
            dragging = false;
        }
    }
}
