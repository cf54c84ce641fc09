// Stand-in for the UI toolkit's lazy layout item information.
package unnamed;

/** Stand-in for what a lazy layout knows of one of its items: its index among the items. */
public interface ItemInfo {
    int getIndex();
}
