// Stand-in for the UI toolkit's reading of a key event's modifier keys.
package unnamed;

import android.view.KeyEvent;

/** Stand-in for the modifier mask the text field's key mapping switches on: Alt 1, Ctrl 2, Meta 4, Shift 8. */
public final class KeyModifiers {
    private KeyModifiers() {
    }

    /** The mask of the modifier keys held during event. */
    public static int maskOf(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }
}
