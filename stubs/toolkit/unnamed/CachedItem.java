// Stand-in for the UI toolkit's cached content of one lazy layout item.
package unnamed;

/**
 * Stand-in for the composed content kept for one lazy item: its key, the index it was last found
 * at, and whether it is still in use (cleared when its content leaves the composition).
 */
public final class CachedItem {
    public final Object key;
    public int lastIndex;
    public boolean active = true;

    public CachedItem(int lastIndex, Object key) {
        this.lastIndex = lastIndex;
        this.key = key;
    }
}
