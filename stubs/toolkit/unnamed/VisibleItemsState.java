// Stand-in for the UI toolkit's view of a lazy layout's visible items.
package unnamed;

/**
 * Stand-in for what a lazy layout tells about its items: how many there are, the first and last
 * visible index, whether any is visible, and how many fit in the viewport.
 */
public interface VisibleItemsState {
    int totalItemCount();

    int firstVisibleIndex();

    int lastVisibleIndex();

    boolean hasVisibleItems();

    int visibleItemCapacity();
}
