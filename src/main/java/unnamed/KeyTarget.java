package unnamed;

/** The target of a session binding that is a gamepad button of the game. */
public final class KeyTarget implements InputTarget {
    public final ButtonId button;

    public KeyTarget(ButtonId button) {
        this.button = button;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyTarget && ((KeyTarget) other).button == button;
    }

    @Override
    public final int hashCode() {
        return button.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyTarget(button=" + button + ")";
    }
}
