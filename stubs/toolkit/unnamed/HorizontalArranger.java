// Stand-in for the UI toolkit's horizontal arrangement.
package unnamed;

/**
 * Stand-in for a horizontal arrangement: the positions of children of sizes along totalSize in a
 * layout direction, and the space it puts between them.
 */
public interface HorizontalArranger {
    void arrange(LayoutContext density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    default float getSpacing() {
        return 0.0F;
    }
}
