// Stand-in for the UI toolkit's constraints value class.
package unnamed;

/**
 * Stand-in for layout constraints: minimum and maximum width and height packed in a long, 16 bits
 * each (minWidth lowest, then maxWidth, minHeight, maxHeight). A maximum of 0xFFFF is unbounded
 * (Integer.MAX_VALUE); bounded values are capped at 0xFFFE.
 */
public final class DurationValue {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;

    public final long value;

    public DurationValue(long value) {
        this.value = value;
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    private static long field(int value) {
        // Negative values become 0 and values above 0xFFFE become 0xFFFE here, with no error; the
        // toolkit's Constraints throws IllegalArgumentException for a negative size or one too
        // large for its bit fields.
        return value == INFINITY ? UNBOUNDED : Math.max(0, Math.min(value, UNBOUNDED - 1));
    }

    private static int read(long constraints, int shift) {
        int value = (int) (constraints >>> shift & UNBOUNDED);
        return value == UNBOUNDED ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    /** Exactly width by height. */
    public static long fixed(int width, int height) {
        return ConstraintsFactory.of(width, width, height, height);
    }

    /** The same maxima with zero minima. */
    public static long loose(long constraints) {
        return ConstraintsFactory.of(0, maxWidth(constraints), 0, maxHeight(constraints));
    }

    /** Constraints shrunk by horizontal and vertical pixels, never below zero. */
    public static long offset(long constraints, int horizontal, int vertical) {
        return ConstraintsFactory.of(Math.max(0, minWidth(constraints) + horizontal), addMax(maxWidth(constraints), horizontal),
                Math.max(0, minHeight(constraints) + vertical), addMax(maxHeight(constraints), vertical));
    }

    private static int addMax(int max, int delta) {
        return max == INFINITY ? INFINITY : Math.max(0, max + delta);
    }

    /** other's bounds brought within constraints. */
    public static long constrain(long constraints, long other) {
        return ConstraintsFactory.of(constrainWidth(constraints, minWidth(other)), constrainWidth(constraints, maxWidth(other)),
                constrainHeight(constraints, minHeight(other)), constrainHeight(constraints, maxHeight(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DurationValue && ((DurationValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth=" + minWidth(value) + ", maxWidth=" + maxWidth(value) + ", minHeight="
                + minHeight(value) + ", maxHeight=" + maxHeight(value) + ")";
    }
}
