// Stand-in for the UI toolkit's comparison of dp values.
package unnamed;

/** Stand-in for the equality of two dp values, as Float.compare sees it. */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
