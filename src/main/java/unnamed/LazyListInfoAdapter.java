/*
 * Exposes a LazyListState through the VisibleItemsState interface, reading a fresh layoutInfo
 * snapshot on every call instead of caching anything.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class LazyListInfoAdapter implements VisibleItemsState {
    public final LazyListState state;

    public LazyListInfoAdapter(LazyListState state) {
        this.state = state;
    }

    @Override
    public final int totalItemCount() {
        return this.state.layoutInfo().totalItems;
    }

    /**
     * CollectionsKt.last throws NoSuchElementException on an empty list, so callers check
     * hasVisibleItems first.
     */
    @Override
    public final int lastVisibleIndex() {
        return ((VisibleItem) CollectionsKt.last(this.state.layoutInfo().visibleItems)).index;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.layoutInfo().visibleItems.isEmpty();
    }

    /**
     * Estimates how many items fit: the main-axis viewport size divided by the average item size,
     * floored at 1.
     */
    @Override
    public final int visibleItemCapacity() {
        LazyListState state = this.state;
        if (state.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        ListLayoutInfo info = state.layoutInfo();
        // the packed viewport size holds the width in the high and the height in the low 32 bits
        int viewport = (int) (info.orientation == ScrollAxis.Vertical ? info.viewportSize() & 0xffffffffL : info.viewportSize() >> 32);
        // Example: a height of 1000 with an average of 180 gives 5. An average of 0, or a viewport
        // of 100 with an average of 180, gives 1. No visible items give 0.
        int itemSize = LayoutMath.averageItemSize(state.layoutInfo());
        if (itemSize != 0) {
            int count = viewport / itemSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final int firstVisibleIndex() {
        return this.state.firstVisibleIndex();
    }
}
