/*
 * A modifier element that carries a source, an enabled flag, an action and an optional end action
 * into a NodeModifierImpl. createNode builds a fresh node from these four values. updateNode
 * pushes them onto an existing node and invalidates it when needed. equals and hashCode decide
 * whether two elements count as the same.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class NodeModifier extends ModifierNodeElement2 {
    public final hv1 source;
    public final boolean enabled;
    public final Function0 action;
    public final Function0 endAction;

    public NodeModifier(Function0 action, Function0 endAction, hv1 source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
        this.action = action;
        this.endAction = endAction;
    }

    @Override
    public final ModifierNode createNode() {
        hv1 source = this.source;
        boolean enabled = this.enabled;
        Function0 action = this.action;
        Function0 endAction = this.endAction;
        return new NodeModifierImpl(action, endAction, source, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NodeModifier.class != obj.getClass()) {
            return false;
        }
        NodeModifier other = (NodeModifier) obj;
        // Source uses null-safe equality, while both actions are compared by reference, so two
        // distinct lambda instances make the elements unequal.
        return Intrinsics.areEqual(this.source, other.source) && this.enabled == other.enabled && this.action == other.action && this.endAction == other.endAction;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        NodeModifierImpl node = (NodeModifierImpl) modifierNode;
        node.dirty = true;
        boolean hadNoEnd = node.end == null;
        Function0 endAction = this.endAction;
        boolean endChanged;
        // The node's state is reset and invalidated only when endAction switches between null and
        // non-null; replacing one non-null end action with another just overwrites node.end.
        if (hadNoEnd != (endAction == null)) {
            node.resetState();
            NodeInvalidator.invalidateNode(node);
            endChanged = true;
        } else {
            endChanged = false;
        }
        node.end = endAction;
        // Captured before update is called. A node that is not attached, or a change in whether an
        // end action is present, triggers the layout and both draw invalidations below.
        boolean needsInvalidate = !node.attached || endChanged;
        node.update(this.source, null, this.enabled, true, null, null, this.action);
        if (needsInvalidate) {
            LayoutCoordinator coordinator = node.coordinator;
            if (coordinator != null) {
                coordinator.invalidateLayout();
            }
            node.invalidate(false);
            node.invalidate(true);
        }
    }

    @Override
    public final int hashCode() {
        hv1 source = this.source;
        // Mixes source (0 when null), enabled and a constant true using multipliers 961 and 29791
        // (31 squared and cubed). The action and endAction hashes are then folded in, with
        // endAction counting 0 when null; action is hashed directly, so it must be non-null.
        int combined = HashUtil.combine(HashUtil.combine((source != null ? source.hashCode() : 0) * 961, 31, this.enabled), 29791, true);
        int withAction = (this.action.hashCode() + combined) * 961;
        Function0 endAction = this.endAction;
        int withEnd = (withAction + (endAction != null ? endAction.hashCode() : 0)) * 961;
        return Boolean.hashCode(true) + withEnd;
    }
}
