/*
 * Modifier element fixed to the default pointer icon with overrideDescendants false: create builds
 * a hover node holding that icon, and update brings an existing node back to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PointerHoverIconElement extends ModifierNodeElement2 {
    @Override
    public final ModifierNode create() {
        return new PointerHoverIconNode(PointerIcon.DEFAULT);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance carries the same fixed icon, so any two instances compare equal.
        if (!(obj instanceof PointerHoverIconElement)) {
            return false;
        }
        PointerIcon pointerIcon = PointerIcon.DEFAULT;
        return pointerIcon.equals(pointerIcon);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        PointerHoverIconNode pointerHoverIconNode = (PointerHoverIconNode) modifierNode;
        PointerIcon pointerIcon = PointerIcon.DEFAULT;
        // The icon is written only when it differs, and it is shown at once only while the cursor
        // is inside the node's bounds.
        if (!Intrinsics.areEqual(pointerHoverIconNode.icon, pointerIcon)) {
            pointerHoverIconNode.icon = pointerIcon;
            if (pointerHoverIconNode.cursorInBounds) {
                pointerHoverIconNode.displayIcon();
            }
        }
    }

    @Override
    public final int hashCode() {
        // Constant across instances, which matches equals treating every instance as equal.
        return Boolean.hashCode(false) + (PointerIcon.DEFAULT.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + PointerIcon.DEFAULT + ", overrideDescendants=false)";
    }
}
