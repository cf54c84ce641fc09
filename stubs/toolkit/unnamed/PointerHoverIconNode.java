// Stand-in for the UI toolkit's pointer hover icon modifier node.
package unnamed;

/**
 * Stand-in for the node of a pointer hover icon modifier: while a mouse pointer hovers within its
 * bounds (after an Enter event, until an Exit event), the host view shows its icon. Pressed
 * pointers pass by it.
 */
public final class PointerHoverIconNode extends ModifierNode implements PointerInputModifierNode {
    public PointerIcon icon;
    /** True between the hovering pointer's Enter and Exit events. */
    public boolean cursorInBounds;

    public PointerHoverIconNode(PointerIcon icon) {
        this.icon = icon;
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
        if (pass != PointerEventPass.Main) {
            return;
        }
        if (event.type == PointerEvent.TYPE_ENTER) {
            cursorInBounds = true;
            displayIcon();
        } else if (event.type == PointerEvent.TYPE_EXIT) {
            cursorInBounds = false;
            if (layoutNode != null && layoutNode.owner != null) {
                layoutNode.owner.setPointerIcon(null);
            }
        }
    }

    @Override
    public final void onCancelPointerInput() {
    }

    /** Shows icon on the host view. */
    public final void displayIcon() {
        if (layoutNode != null && layoutNode.owner != null) {
            layoutNode.owner.setPointerIcon(icon.toSystemIcon(layoutNode.owner.getContext()));
        }
    }
}
