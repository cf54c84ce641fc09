// Stand-in for the UI toolkit's float size value class.
package unnamed;

/** Stand-in for a float size: the width's float bits in the high 32 bits, the height's in the low. */
public final class Sizes {
    private Sizes() {
    }

    public static long of(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** The float size of an integer size. */
    public static long toSize(long intSize) {
        return of(PackedSize.width(intSize), PackedSize.height(intSize));
    }
}
