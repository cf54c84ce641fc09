// Stand-in for the UI toolkit's lazy list scroll state.
package unnamed;

/** Stand-in for where a lazy list is scrolled: its first visible item and that item's scroll offset. */
public final class LazyListState {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    /** What the list's last layout pass placed; set by that pass. */
    public ListLayoutInfo layoutInfo = ListLayoutInfo.EMPTY;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public final ListLayoutInfo layoutInfo() {
        return layoutInfo;
    }

    public final int firstVisibleIndex() {
        return firstVisibleItemIndex;
    }
}
