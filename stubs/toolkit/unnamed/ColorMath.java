// Stand-in for the UI toolkit's geometry helpers of packed sizes.
package unnamed;

/** Stand-in for helpers of a size packed in a long, width in the high 32 bits, height in the low. */
public final class ColorMath {
    /** No colour at all: the one of ColorValue. */
    public static final long UNSET = ColorValue.UNSPECIFIED;

    private ColorMath() {
    }

    /** The smaller of a packed size's width and height. */
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    /** color with its alpha set to alpha (0..1): the one of ColorValue. */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
