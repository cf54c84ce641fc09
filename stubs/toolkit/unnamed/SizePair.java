// Stand-in for the UI toolkit's pair of two ints packed in a long.
package unnamed;

/** Stand-in for a pair of ints, first in the high 32 bits and second in the low 32 bits. */
public final class SizePair {
    public final long packed;

    public SizePair(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        return (long) first << 32 | second & 0xFFFFFFFFL;
    }
}
