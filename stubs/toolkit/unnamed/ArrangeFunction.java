// Stand-in for the UI toolkit's horizontal arrangement.
package unnamed;

/** Stand-in for a horizontal arrangement: positions sizes within totalSize. */
public interface ArrangeFunction {
    void arrangeHorizontal(LayoutContext context, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
