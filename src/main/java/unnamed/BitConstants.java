/*
 * Holds a mask of the low 50 bits and a zero default index.
 */
package unnamed;

public abstract class BitConstants {
    public static final long LOW_BITS_MASK =
            0x3FFFFFFFFFFFFL | ((long) Math.min(0, 1023) << 50);

    public static final int DEFAULT_INDEX = 0;
}
