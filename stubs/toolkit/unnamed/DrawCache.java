// Stand-in for the UI toolkit's cached drawing of a modifier node.
package unnamed;

/** Stand-in for the cache of a node's drawing: invalidate makes the node draw again. */
public final class DrawCache {
    private final ModifierNode node;

    public DrawCache(ModifierNode node) {
        this.node = node;
    }

    public final void invalidate() {
        node.invalidateDraw();
    }
}
