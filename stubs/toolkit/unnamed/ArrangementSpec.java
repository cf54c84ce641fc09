// Stand-in for the UI toolkit's vertical arrangement.
package unnamed;

/** Stand-in for a vertical arrangement: positions sizes within totalSize. */
public interface ArrangementSpec {
    void arrangeVertical(LayoutContext context, int totalSize, int[] sizes, int[] outPositions);
}
