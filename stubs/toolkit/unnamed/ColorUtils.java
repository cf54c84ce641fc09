// Stand-in for the UI toolkit's colour copy function, under the name some callers use.
package unnamed;

/** Stand-in for the colour functions: withAlpha is the one of ColorValue. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** color with its alpha set to alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
