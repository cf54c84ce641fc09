/*
 * Element that creates and refreshes a ModifierNodeImpl2 carrying one action function. create
 * builds a fresh node with the action, and update copies the action into an existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ModifierNodeElementImpl extends ModifierNodeElement2 {

    public final Function1 action;

    public ModifierNodeElementImpl(Function1 action) {
        this.action = action;
    }

    @Override
    public final ModifierNode create() {
        ModifierNodeImpl2 node = new ModifierNodeImpl2();
        node.action = this.action;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Actions are compared by reference, so two elements wrapping equal but distinct
            // functions count as different.
            return (obj instanceof ModifierNodeElementImpl) && this.action == ((ModifierNodeElementImpl) obj).action;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode node) {
        ((ModifierNodeImpl2) node).action = this.action;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
