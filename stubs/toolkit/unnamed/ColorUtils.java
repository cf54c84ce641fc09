// Stand-in for the UI toolkit's colour copy function, under the name some callers use.
package unnamed;

/** Stand-in for the colour functions: withAlpha is the one of ColorValue. */
public final class ColorUtils {
    /** Black: the colour a bitmap is cleared with before a border is drawn into it. */
    public static final long baseColor = ColorValue.BLACK;

    private ColorUtils() {
    }

    /** The alpha (0..1) of color. */
    public static float alpha(long color) {
        return ColorValue.alpha(color);
    }

    /** color with its alpha set to alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    /** The card colours of containerColor, its content in the colour that reads on it. */
    public static CardColors toBrush(long containerColor, ComposeComposer composer) {
        return new CardColors(containerColor, ContentColorLocal.contentColorFor(containerColor, composer));
    }
}
