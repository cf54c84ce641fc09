package unnamed;

/**
 * Told by the WindowTree when windows are mapped, unmapped or laid out anew, and by the X
 * requests that move windows, draw into them or change their attributes.
 */
public interface WindowListener {
    void onWindowMapped(WindowNode window);

    void onWindowUnmapped(WindowNode window);

    void onLayoutChanged();

    /**
     * The window moved; resized is true when its size changed too.
     */
    void onNodeVisibility(WindowNode window, boolean resized);

    /**
     * A window's contents were drawn.
     */
    void onRedrawRequested();

    /**
     * Window attributes changed; mask holds their CreateWindow value-mask bits (16384 cursor).
     */
    void onRefresh(IntBitSet mask);
}
