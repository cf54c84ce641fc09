// Stand-in for androidx.collection.MutableLongObjectMap as the clickable node keeps its key presses in it.
package unnamed;

/**
 * The presses of keys still held, by key code: the table a scan walks (metadata holds eight control
 * bytes per word, a byte below 128 marking a filled slot of values). Starts and clears to empty.
 */
public final class KeyPressMap {
    /** One word with every slot empty and the end marker. */
    private static final long EMPTY_GROUP = 0x80808080808080FFL;

    public long[] metadata = new long[] {EMPTY_GROUP};
    public Object[] values = new Object[0];

    /** Empties the map. */
    public final void clear() {
        this.metadata = new long[] {EMPTY_GROUP};
        this.values = new Object[0];
    }
}
