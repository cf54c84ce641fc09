/*
 * A binding source that is one controller button; two sources are equal exactly when they hold the
 * same ButtonKey, and the hash is that key's.
 */
package unnamed;

/** The source of a session binding that is a controller button. */
public final class ButtonSource implements InputSource {
    public final ButtonKey button;

    public ButtonSource(ButtonKey button) {
        this.button = button;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        return other instanceof ButtonSource && ((ButtonSource) other).button == button;
    }

    @Override
    public final int hashCode() {
        return button.hashCode();
    }

    @Override
    public final String toString() {
        return "ButtonSource(button=" + button + ")";
    }
}
