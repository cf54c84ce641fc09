// Stand-in for the UI toolkit's vertical arrangement.
package unnamed;

/**
 * Stand-in for a vertical arrangement: the positions of children of sizes along totalSize, and
 * the space it puts between them.
 */
public interface Arranger {
    void arrange(LayoutContext density, int totalSize, int[] sizes, int[] outPositions);

    default float getSpacing() {
        return 0.0F;
    }
}
