package unnamed;

/**
 * The size in pixels of the X screen, which the session surface shows.
 */
public final class SurfaceSize {
    public final short width;
    public final short height;

    public SurfaceSize(int width, int height) {
        this.width = (short) width;
        this.height = (short) height;
    }
}
