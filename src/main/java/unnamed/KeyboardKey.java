/*
 * Value type for an Android key code: two keys are equal exactly when their codes match, and
 * hashCode is derived from the code alone, consistent with equals.
 */
package unnamed;

// --- Keyboard key wrapper ---

public final class KeyboardKey implements KeyIdentifier {
    public final int keyCode;

    public KeyboardKey(int keyCode) {
        this.keyCode = keyCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardKey)) return false;
        KeyboardKey key = (KeyboardKey) other;
        return keyCode == key.keyCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(keyCode);
    }

    @Override
    public final String toString() {
        return FormatUtils.joinInt(keyCode, "KeyboardKey(androidKeyCode=", ")");
    }
}
