// Stand-in for the UI toolkit's hit test source.
package unnamed;

/**
 * Stand-in for what a hit test searches for: the kind of node it looks for and how it treats a
 * node's children and the results.
 */
public interface HitTestDelegate {
    boolean interceptsOutOfBounds(ModifierNode node);

    int nodeKind();

    boolean isHitTarget(ModifierNode node);

    void hitTestChild(LayoutNode node, long position, HitResults results, int pointerType, boolean isInLayer);

    boolean interceptsHit(HitResults results, LayoutNode node);

    boolean hitTestsChildren(LayoutNode node);
}
