package unnamed;

/**
 * A boolean read and written under the flag's own monitor (KeyboardHandler.rendererFlag: whether a
 * renderer shows the X screen).
 */
public final class BooleanFlag {
    public boolean value;
}
