package unnamed;

/**
 * The guest runtime session a GLView shows: its renderer moves the session's state and tells its
 * listener when the surface is created or resized.
 */
public final class SurfaceSessionLink {
    /** The GuestRuntimeSession. */
    public final Object session;

    public SurfaceSessionLink(Object session) {
        this.session = session;
    }
}
