// Stand-in for the UI toolkit's MutableIntSet.
package unnamed;

/**
 * Stand-in for the toolkit's set of ints in its open-addressing layout, which callers walk
 * directly: metadata holds one byte per slot, the high bit set for an empty slot, in groups of
 * eight per long and ending with a sentinel group; elements holds the int of each full slot.
 * Nothing adds to the stand-in's sets, so they keep the empty layout.
 */
public final class MutableIntSet {
    public int[] elements = new int[0];
    /** One group of empty slots whose last byte is the sentinel. */
    public long[] metadata = {0x80808080808080FFL};

    public final boolean contains(int element) {
        for (int slot = 0; slot < elements.length; slot++) {
            boolean full = (metadata[slot >> 3] >> ((slot & 7) << 3) & 0x80L) == 0;
            if (full && elements[slot] == element) {
                return true;
            }
        }
        return false;
    }
}
