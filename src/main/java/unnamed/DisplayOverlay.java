package unnamed;

/**
 * Whether the on-screen keyboard shows over a session's guest display (GuestRuntimeSession.surface); the display's renderer
 * draws its overlay while it does.
 */
public final class DisplayOverlay {
    public volatile boolean visible;

    public final void emit(boolean visible) {
        this.visible = visible;
    }
}
