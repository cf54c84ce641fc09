// Stand-in for the UI toolkit's integer size value class.
package unnamed;

/** Stand-in for an integer size: width in the high 32 bits of packed, height in the low 32. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static long of(int width, int height) {
        return (long) width << 32 | height & 0xffffffffL;
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }

    /** The size as width x height, such as "200 x 100". */
    public static String format(long size) {
        return width(size) + " x " + height(size);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return width(packed) + " x " + height(packed);
    }
}
