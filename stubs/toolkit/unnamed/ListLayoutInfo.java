// Stand-in for the UI toolkit's lazy list layout info.
package unnamed;

import java.util.List;

/**
 * Stand-in for what the last layout pass of a lazy list placed: the item count, the visible items
 * in order, the scroll axis and the viewport size (width in the high, height in the low 32 bits).
 */
public final class ListLayoutInfo {
    /** Before the first layout pass: no items, nothing visible. */
    public static final ListLayoutInfo EMPTY = new ListLayoutInfo(0, List.of(), ScrollAxis.Vertical, 0L);

    public final int totalItems;
    public final List<VisibleItem> visibleItems;
    public final ScrollAxis orientation;
    private final long viewportSize;

    public ListLayoutInfo(int totalItems, List<VisibleItem> visibleItems, ScrollAxis orientation, long viewportSize) {
        this.totalItems = totalItems;
        this.visibleItems = visibleItems;
        this.orientation = orientation;
        this.viewportSize = viewportSize;
    }

    public final long viewportSize() {
        return viewportSize;
    }
}
