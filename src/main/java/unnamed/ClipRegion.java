package unnamed;

/**
 * A rectangle that, when a window has one, stands for the window's origin and size in clipped
 * hit tests and coordinates.
 */
public final class ClipRegion {
    /** The window drawn stretched into this rectangle. */
    public final WindowNode window;
    public short x;
    public short y;
    public short width;
    public short height;

    public ClipRegion(WindowNode window) {
        this.window = window;
    }

    /**
     * Maps a root point inside this rectangle to the root point the window has there at its own
     * size and origin. Example: a 640-wide window at x 0 stretched to x 100..1380 maps 740 to 320.
     */
    public final short[] apply(short px, short py) {
        // toLocalCoords of 0, 0 is minus the window's root origin.
        short[] origin = window.toLocalCoords((short) 0, (short) 0, false);
        int rootX = -origin[0] + (px - x) * window.width / width;
        int rootY = -origin[1] + (py - y) * window.height / height;
        return new short[]{(short) rootX, (short) rootY};
    }

    /**
     * Stretches a window of width by height over the screen, keeping its aspect ratio, and centres
     * it. Example: 640x480 on a 1920x1080 screen becomes 1440x1080 at (240, 0).
     */
    public final void update(SurfaceSize surfaceSize, short width, short height) {
        float scale = Math.min(surfaceSize.width / (float) width, surfaceSize.height / (float) height);
        this.width = (short) (width * scale);
        this.height = (short) (height * scale);
        this.x = (short) ((surfaceSize.width - this.width) / 2);
        this.y = (short) ((surfaceSize.height - this.height) / 2);
    }
}
