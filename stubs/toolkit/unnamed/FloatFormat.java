// Stand-in for the UI toolkit's dp value helpers.
package unnamed;

/** Stand-in for the equality and text of dp values. */
public final class FloatFormat {
    private FloatFormat() {
    }

    public static boolean equalFloats(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** A dp value as text, "Dp.Unspecified" for NaN. */
    public static String floatToString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
