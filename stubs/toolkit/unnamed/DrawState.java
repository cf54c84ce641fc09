// Stand-in for the UI toolkit's canvas draw scope.
package unnamed;

/**
 * Stand-in for a draw scope that draws into a canvas of its own, such as a bitmap's: a caller sets
 * snapshot before drawing and puts it back after; transform moves and scales its canvas.
 */
public final class DrawState {
    public final DrawSnapshot snapshot = new DrawSnapshot();
    public final DrawContext transform = new DrawContext(snapshot);

    public final long getSize() {
        return snapshot.size;
    }

    /** The middle of the size, as a packed float offset. */
    public final long getCenter() {
        return Sizes.of(Sizes.width(snapshot.size) / 2.0F, Sizes.height(snapshot.size) / 2.0F);
    }
}
