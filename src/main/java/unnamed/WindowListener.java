package unnamed;

/**
 * Told by the WindowTree when windows are mapped, unmapped or laid out anew.
 */
public interface WindowListener {
    void onWindowMapped(WindowNode window);

    void onWindowUnmapped(WindowNode window);

    void onLayoutChanged();
}
