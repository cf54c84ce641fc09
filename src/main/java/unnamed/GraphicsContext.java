package unnamed;

/**
 * The drawing state a client names in drawing requests. function is the X GC function plus one,
 * as Drawable takes it (4 is GXcopy).
 */
public final class GraphicsContext extends ServerResource {
    public int function = 4;
    public int foreground = 0;
    public int background = 1;
    public boolean graphicsExposures = true;

    public GraphicsContext(int id) {
        super(id);
    }
}
