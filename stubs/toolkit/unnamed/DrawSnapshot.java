// Stand-in for the draw parameters of the UI toolkit's canvas draw scope.
package unnamed;

/** Stand-in for what a DrawState draws with: density, layout direction, canvas and size (packed floats). */
public final class DrawSnapshot {
    public LayoutContext density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;
}
