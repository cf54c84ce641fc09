// Stand-in for the UI toolkit's focus requester node.
package unnamed;

/** Stand-in for the node of a focus requester modifier. */
public final class FocusRequestNode extends ModifierNode {
    public FocusRequestHandle focusRequester;

    @Override
    public void onAttach() {
        if (!focusRequester.nodes.contains(this)) {
            focusRequester.nodes.add(this);
        }
    }

    @Override
    public void onDetach() {
        focusRequester.nodes.remove(this);
    }

    /** The first focus target after this node in its layout node, or else in the nodes under it. */
    final FocusTargetNode findTarget() {
        if (layoutNode == null) {
            return null;
        }
        int index = layoutNode.getNodes().indexOf(this);
        for (int i = index + 1; i < layoutNode.getNodes().size(); i++) {
            if (layoutNode.getNodes().get(i) instanceof FocusTargetNode) {
                return (FocusTargetNode) layoutNode.getNodes().get(i);
            }
        }
        return firstTarget(layoutNode);
    }

    private static FocusTargetNode firstTarget(LayoutNode node) {
        for (LayoutNode child : node.children) {
            for (ModifierNode modifierNode : child.getNodes()) {
                if (modifierNode instanceof FocusTargetNode) {
                    return (FocusTargetNode) modifierNode;
                }
            }
            FocusTargetNode found = firstTarget(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
