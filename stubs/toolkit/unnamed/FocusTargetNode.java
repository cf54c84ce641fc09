// Stand-in for the UI toolkit's focus target node.
package unnamed;

/**
 * Stand-in for a node that can take focus. The host view keeps the one focused target: key events
 * go to its layout node and the nodes above it, and text input to it when it takes text.
 */
public class FocusTargetNode extends ModifierNode {
    public final boolean isFocused() {
        return layoutNode != null && layoutNode.owner != null && layoutNode.owner.getFocusedTarget() == this;
    }

    /** Makes this the focused target of its host view; false while detached. */
    public final boolean requestFocus() {
        if (!isAttached || layoutNode.owner == null) {
            return false;
        }
        layoutNode.owner.moveFocus(this);
        return true;
    }

    @Override
    public void onDetach() {
        if (isFocused()) {
            layoutNode.owner.moveFocus(null);
        }
    }
}
