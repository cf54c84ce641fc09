/*
 * Stateless value: its four alphas (dragged 0.16, focused 0.1, hovered 0.08, pressed 0.1) live
 * only in hashCode and toString, and all instances are equal.
 */
package unnamed;

public final class RippleAlpha {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleAlpha)) return false;
        return true;
    }

    /**
     * Folds the constants in the order dragged, focused, hovered, pressed with factor 31. The
     * result is the same for every instance, which matches equals.
     */
    @Override
    public final int hashCode() {
        int dragged = Float.hashCode(0.16f) * 31;
        int focused = FormatUtils.combineHash(0.1f, dragged, 31);
        int hovered = FormatUtils.combineHash(0.08f, focused, 31);
        return Float.hashCode(0.1f) + hovered;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
