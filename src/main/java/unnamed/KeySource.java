package unnamed;

/** The source of a session binding that is a key of a keyboard (an Android key code). */
public final class KeySource implements InputSource {
    public final int keyCode;

    public KeySource(int keyCode) {
        this.keyCode = keyCode;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeySource && ((KeySource) other).keyCode == keyCode;
    }

    @Override
    public final int hashCode() {
        return keyCode;
    }

    @Override
    public final String toString() {
        return "KeySource(keyCode=" + keyCode + ")";
    }
}
