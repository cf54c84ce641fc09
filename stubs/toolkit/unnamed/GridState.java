// Stand-in for the UI toolkit's lazy grid state.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the state of a grid: how far it is scrolled, and where its last layout put each
 * item, from which the first visible item follows.
 */
public final class GridState {
    public final ScrollState scroll = new ScrollState(0);
    /** The top and bottom of each item in pixels from the top of the grid's content, by index; set by layout. */
    int[] itemTops = new int[0];
    int[] itemBottoms = new int[0];
    /**
     * How many of the first items are composed, as a lazy grid composes only what is near the visible part: its
     * layout raises it while the composed items end less than a viewport below the visible part.
     */
    final MutableState composedCount = StateFactory.mutableStateOf(1);

    /** The index of the first item whose bottom is below the top of the visible part. */
    public int firstVisibleItemIndex() {
        int scrolled = scroll.getValue();
        for (int index = 0; index < itemBottoms.length; index++) {
            if (itemBottoms[index] > scrolled) {
                return index;
            }
        }
        return 0;
    }

    /** Scrolls so the item at index is at the top, plus scrollOffset pixels; completes at once. */
    public Object animateScrollToItem(int index, int scrollOffset, Continuation continuation) {
        int top = index < itemTops.length ? itemTops[index] : 0;
        scroll.scrollBy(top + scrollOffset - scroll.getValue());
        return Unit.INSTANCE;
    }
}
