// Stand-in for the UI toolkit's border modifier node.
package unnamed;

/**
 * Stand-in for the state a border drawing reads: the border's width in density-independent pixels,
 * its brush and shape, and the cache of the paths and bitmap the drawing builds (null until the
 * first draw).
 */
public final class BorderConfig {
    public final float width;
    public final BrushValue brush;
    public final Shape shape;
    public DrawCache cache;

    public BorderConfig(float width, BrushValue brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
