// Stand-in for the UI toolkit's size modifiers.
package unnamed;

/**
 * Stand-in for the size modifiers, sizes in dp. In the forms with a mask, bit 0 leaves the first
 * size unspecified and bit 1 the second (the functions' default values).
 */
public final class Sizing {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(FillDirection.Both, 1.0F);

    private Sizing() {
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    public static UiModifier size(UiModifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    public static UiModifier widthIn(UiModifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max,
                Float.NaN, true));
    }

    public static UiModifier heightIn(UiModifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max, true));
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new FillModifier(FillDirection.Horizontal, fraction));
    }

    public static UiModifier fillMaxHeight(UiModifier modifier, float fraction) {
        return modifier.then(new FillModifier(FillDirection.Vertical, fraction));
    }

    public static UiModifier fillMaxSize(UiModifier modifier, float fraction) {
        return modifier.then(new FillModifier(FillDirection.Both, fraction));
    }
}
