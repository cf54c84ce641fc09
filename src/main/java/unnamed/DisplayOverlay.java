package unnamed;

/**
 * Whether the on-screen keyboard shows over a session's guest display (GuestRuntimeSession.surface); the display's renderer
 * draws its overlay (the pointer) while it does. handler is the session's X server, whose renderer is told under lock.
 */
public final class DisplayOverlay {
    public final Object lock = new Object();
    public final KeyboardHandler handler;
    public boolean overlay;

    public DisplayOverlay(KeyboardHandler handler) {
        this.handler = handler;
    }

    public final void emit(boolean visible) {
        synchronized (this.lock) {
            this.overlay = visible;
            SurfaceRenderer renderer = this.handler.renderer;
            if (renderer != null) {
                renderer.hasOverlay = visible;
                renderer.surfaceView.requestRender();
            }
        }
    }
}
