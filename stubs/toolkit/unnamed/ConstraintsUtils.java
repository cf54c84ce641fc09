// Stand-in for a holder of the UI toolkit's constraint functions.
package unnamed;

/** Stand-in for the holder a caller takes constrainValue (a height kept within constraints) from. */
public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    public static int constrainValue(int height, long constraints) {
        return DurationValue.constrainHeight(constraints, height);
    }
}
