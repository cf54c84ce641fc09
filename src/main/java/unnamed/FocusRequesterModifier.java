/*
 * Modifier element that ties a FocusRequestNode to a focus requester handle. create builds a node
 * pointing at the handle, and update moves an existing node to this element's handle. equals and
 * hashCode both depend only on the handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterModifier extends ModifierNodeElement2
{
    public final FocusRequestHandle focusRequester;

    public FocusRequesterModifier(final FocusRequestHandle focusRequester) {
        super();
        this.focusRequester = focusRequester;
    }

    @Override
    public final ModifierNode create() {
        final FocusRequestNode focusRequesterNode = new FocusRequestNode();
        focusRequesterNode.focusRequester = this.focusRequester;
        return focusRequesterNode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusRequesterModifier)) {
            return false;
        }
        final FocusRequesterModifier focusRequesterModifier = (FocusRequesterModifier)o;
        return Intrinsics.areEqual(this.focusRequester, focusRequesterModifier.focusRequester);
    }

    @Override
    public final void update(final ModifierNode modifierNode) {
        // Removing before adding keeps the node registered with a single handle; when the handle
        // is unchanged, the node is removed and re-added to the same set.
        final FocusRequestNode focusRequesterNode = (FocusRequestNode)modifierNode;
        // Move the node from the old requester to the current one.
        focusRequesterNode.focusRequester.nodes.remove(focusRequesterNode);
        (focusRequesterNode.focusRequester = this.focusRequester).nodes.add(focusRequesterNode);
    }

    @Override
    public final int hashCode() {
        // Uses only the handle, which keeps it consistent with equals.
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }
}
