// Stand-in for the UI toolkit's constraints factory.
package unnamed;

/** Stand-in for the function that makes constraints from their four bounds. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return DurationValue.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
