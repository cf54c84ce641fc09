// Stand-in for the UI toolkit's cached drawing of a modifier node.
package unnamed;

/**
 * Stand-in for the cache of a node's drawing: invalidate makes the node draw again. The border
 * drawing also keeps its path, bitmap and bitmap draw scope here.
 */
public final class DrawCache {
    private final ModifierNode node;

    /** The border drawing's own cache, each null until that drawing first needs it. */
    public PathHolder path;
    public BitmapEntry image;
    public CanvasRecorder recorder;
    public DrawState drawState;

    public DrawCache(ModifierNode node) {
        this.node = node;
    }

    /** A cache the border drawing keeps for itself: it has no node and is never invalidated. */
    public DrawCache() {
        this.node = null;
    }

    public final void invalidate() {
        node.invalidateDraw();
    }
}
