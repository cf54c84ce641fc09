// Stand-in for the UI toolkit's padding and background modifiers.
package unnamed;

/**
 * Stand-in for the padding and background modifiers, sizes in dp. In the forms with a mask, bit n
 * leaves the n-th size at its default, 0.
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static UiModifier padding4(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    public static UiModifier paddingDefaults(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding4(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : end,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    /** Fills shape with color under the content. */
    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(new BrushValue(color), 1.0F, shape));
    }
}
