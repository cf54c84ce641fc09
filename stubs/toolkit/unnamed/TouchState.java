// Stand-in for the UI toolkit's vector image component.
package unnamed;

/**
 * Stand-in for the component a vector painter draws: the root group it draws scaled by scaleX and
 * scaleY, and the touched flag a change in the tree sets before invalidator redraws the image.
 */
public final class TouchState {
    public final VectorGroup drawCallback;
    public final Invalidator invalidator;
    public boolean touched = true;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public TouchState(VectorGroup drawCallback, Invalidator invalidator) {
        this.drawCallback = drawCallback;
        this.invalidator = invalidator;
    }

    /** What redraws the image after its tree changed. */
    public interface Invalidator {
        void invalidate();
    }
}
