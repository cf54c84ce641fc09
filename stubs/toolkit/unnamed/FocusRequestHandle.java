// Stand-in for the UI toolkit's focus requester.
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a focus requester: the nodes of the modifiers it is passed to; requestFocus focuses
 * the first focus target at or under the first of them.
 */
public final class FocusRequestHandle {
    public final ArrayList<FocusRequestNode> nodes = new ArrayList<>();

    public final boolean requestFocus() {
        for (FocusRequestNode node : nodes) {
            FocusTargetNode target = node.findTarget();
            if (target != null) {
                return target.requestFocus();
            }
        }
        return false;
    }
}
