// Stand-in for the UI toolkit's lazy list layout helpers.
package unnamed;

/** Stand-in for the lazy list layout helpers. */
public final class LayoutMath {
    private LayoutMath() {
    }

    /** The mean size of the visible items along the scroll axis; there must be at least one. */
    public static int averageItemSize(ListLayoutInfo info) {
        int sum = 0;
        for (VisibleItem item : info.visibleItems) {
            sum += item.size;
        }
        return sum / info.visibleItems.size();
    }
}
