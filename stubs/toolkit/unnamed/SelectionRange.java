// Stand-in for the UI toolkit's text range value class.
package unnamed;

/** Stand-in for a text range: start in the upper 32 bits of packed, end in the lower 32. */
public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static boolean sameRange(long first, long second) {
        return first == second;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }
}
