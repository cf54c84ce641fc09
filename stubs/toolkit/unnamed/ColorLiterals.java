// Stand-in for the UI toolkit's colour function of an ARGB literal.
package unnamed;

/** Stand-in for the colour of an ARGB value written as a long literal (0xAARRGGBB). */
public final class ColorLiterals {
    private ColorLiterals() {
    }

    public static long colorOf(long argb) {
        return ColorValue.fromArgb((int) argb);
    }
}
