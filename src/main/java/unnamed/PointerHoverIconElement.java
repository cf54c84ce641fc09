package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PointerHoverIconElement extends xt1 {
    @Override
    public final st1 d() {
        return new kb2(c8.q0, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerHoverIconElement)) {
            return false;
        }
        eb pointerIcon = c8.q0;
        return pointerIcon.equals(pointerIcon);
    }

    @Override
    public final void f(st1 modifierNode) {
        q81 pointerHoverIconNode = (kb2) modifierNode;
        eb pointerIcon = c8.q0;
        // The icon is reassigned only when it differs, and P0 runs only while u is true, so an
        // unchanged icon triggers no further work.
        if (!Intrinsics.areEqual(pointerHoverIconNode.t, pointerIcon)) {
            pointerHoverIconNode.t = pointerIcon;
            if (pointerHoverIconNode.u) {
                pointerHoverIconNode.P0();
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines the fixed icon with false, matching the overrideDescendants=false
        // shown by toString.
        return Boolean.hashCode(false) + (c8.q0.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + c8.q0 + ", overrideDescendants=false)";
    }
}
