package unnamed;

/**
 * The X server's way back to the guest runtime session that owns it (KeyboardHandler.callback), held as
 * the Holder it implements.
 */
public final class KeyboardCallback {
    public final Holder session;

    public KeyboardCallback(Holder session) {
        this.session = session;
    }
}
