// Stand-in for the UI toolkit's boxed layout constraints.
package unnamed;

/**
 * Stand-in for boxed constraints: value packs the four bounds as DurationValue does. copy takes a
 * mask of bounds not given (1 min width, 2 max width, 4 min height, 8 max height), which keep
 * their values from value.
 */
public final class SizeConstraints {
    public final long value;

    public SizeConstraints(long value) {
        this.value = value;
    }

    public static long copy(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return ConstraintsFactory.of((defaults & 1) != 0 ? DurationValue.minWidth(value) : minWidth,
                (defaults & 2) != 0 ? DurationValue.maxWidth(value) : maxWidth,
                (defaults & 4) != 0 ? DurationValue.minHeight(value) : minHeight,
                (defaults & 8) != 0 ? DurationValue.maxHeight(value) : maxHeight);
    }
}
