// Stand-in for the UI toolkit's geometry helpers of packed sizes.
package unnamed;

/** Stand-in for helpers of a size packed in a long, width in the high 32 bits, height in the low. */
public final class ColorMath {
    private ColorMath() {
    }

    /** The smaller of a packed size's width and height. */
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
    }
}
