package unnamed;

/** The target of a session binding that is a key of the game's keyboard (an Android key code). */
public final class KeyCodeTarget implements InputTarget {
    public final int keyCode;

    public KeyCodeTarget(int keyCode) {
        this.keyCode = keyCode;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyCodeTarget && ((KeyCodeTarget) other).keyCode == keyCode;
    }

    @Override
    public final int hashCode() {
        return keyCode;
    }

    @Override
    public final String toString() {
        return "KeyCodeTarget(keyCode=" + keyCode + ")";
    }
}
