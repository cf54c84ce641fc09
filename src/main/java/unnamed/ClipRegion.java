package unnamed;

/**
 * A rectangle that, when a window has one, stands for the window's origin and size in clipped
 * hit tests and coordinates.
 */
public final class ClipRegion {
    public short x;
    public short y;
    public short width;
    public short height;
}
