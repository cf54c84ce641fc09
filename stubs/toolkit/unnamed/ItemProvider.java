// Stand-in for the UI toolkit's lazy layout item provider.
package unnamed;

/** Stand-in for the items of a lazy layout: how many, the key of each, and the composable of each. */
public interface ItemProvider {
    int getItemCount();

    Object getKey(int index);

    /** The index of the item with key, or -1 when no item has it. */
    int getIndex(Object key);

    void Item(int index, Object key, ComposeComposer composer, int changed);
}
