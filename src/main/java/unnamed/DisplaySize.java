package unnamed;

/**
 * The size in pixels of the virtual desktop a game runs in.
 */
public final class DisplaySize {
    public final int width;
    public final int height;

    public DisplaySize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
