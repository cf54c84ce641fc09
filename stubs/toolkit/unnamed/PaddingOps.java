// Stand-in for the UI toolkit's padding modifier functions, under the names some callers use.
package unnamed;

/** Stand-in for the padding modifiers, sizes in dp: each form is the one of LayoutModifiers. */
public final class PaddingOps {
    private PaddingOps() {
    }

    public static UiModifier paddingFourSides(UiModifier modifier, float start, float top, float end, float bottom) {
        return LayoutModifiers.padding4(modifier, start, top, end, bottom);
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return LayoutModifiers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Bit 0 of mask leaves horizontal at 0, bit 1 vertical. */
    public static UiModifier paddingAxes(UiModifier modifier, float horizontal, float vertical, int mask) {
        return LayoutModifiers.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Bits 0 to 3 of mask leave start, top, end and bottom at 0. */
    public static UiModifier paddingFromEdges(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutModifiers.paddingDefaults(modifier, start, top, end, bottom, mask);
    }

    public static UiModifier padding(UiModifier modifier, PaddingValues padding) {
        return LayoutModifiers.padding4(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }
}
