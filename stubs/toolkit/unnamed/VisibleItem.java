// Stand-in for the UI toolkit's lazy list item info.
package unnamed;

/** Stand-in for one visible item of a lazy list: its index and its size along the scroll axis. */
public final class VisibleItem {
    public final int index;
    public final int size;

    public VisibleItem(int index, int size) {
        this.index = index;
        this.size = size;
    }
}
