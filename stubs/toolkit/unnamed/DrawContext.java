// Stand-in for the UI toolkit's draw context.
package unnamed;

/** Stand-in for the canvas and size a DrawState draws into, with delegate to move and scale it. */
public final class DrawContext {
    private final DrawSnapshot snapshot;
    public final CanvasTransform delegate;

    public DrawContext(DrawSnapshot snapshot) {
        this.snapshot = snapshot;
        this.delegate = new CanvasTransform(this);
    }

    public final long getSize() {
        return snapshot.size;
    }

    public final void setSize(long size) {
        snapshot.size = size;
    }

    public final DrawCanvas getCanvas() {
        return snapshot.canvas;
    }
}
