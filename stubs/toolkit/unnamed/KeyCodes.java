// Stand-in for the UI toolkit's key constants.
package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for the toolkit's Key constants the text field's key mapping names: each is the
 * android.view.KeyEvent key code packed as Keys.fromCode packs it, so it compares equal to the key
 * value of a KeyEvent with that code. The number pad keys are the pad's digits, as on a pad without
 * Num Lock.
 */
public final class KeyCodes {
    public static final long BACKSLASH = Keys.fromCode(KeyEvent.KEYCODE_BACKSLASH);
    public static final long BACKSPACE = Keys.fromCode(KeyEvent.KEYCODE_DEL);
    public static final long COPY = Keys.fromCode(KeyEvent.KEYCODE_COPY);
    public static final long CUT = Keys.fromCode(KeyEvent.KEYCODE_CUT);
    public static final long DELETE = Keys.fromCode(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long DIRECTION_CENTER = Keys.fromCode(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long DIRECTION_DOWN = Keys.fromCode(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_LEFT = Keys.fromCode(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = Keys.fromCode(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = Keys.fromCode(KeyEvent.KEYCODE_DPAD_UP);
    public static final long ENTER = Keys.fromCode(KeyEvent.KEYCODE_ENTER);
    public static final long INSERT = Keys.fromCode(KeyEvent.KEYCODE_INSERT);
    public static final long KEY_A = Keys.fromCode(KeyEvent.KEYCODE_A);
    public static final long KEY_C = Keys.fromCode(KeyEvent.KEYCODE_C);
    public static final long KEY_H = Keys.fromCode(KeyEvent.KEYCODE_H);
    public static final long KEY_V = Keys.fromCode(KeyEvent.KEYCODE_V);
    public static final long KEY_X = Keys.fromCode(KeyEvent.KEYCODE_X);
    public static final long KEY_Y = Keys.fromCode(KeyEvent.KEYCODE_Y);
    public static final long KEY_Z = Keys.fromCode(KeyEvent.KEYCODE_Z);
    public static final long MOVE_END = Keys.fromCode(KeyEvent.KEYCODE_MOVE_END);
    public static final long MOVE_HOME = Keys.fromCode(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long NUMPAD_DOWN = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long NUMPAD_END = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long NUMPAD_ENTER = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long NUMPAD_HOME = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long NUMPAD_INSERT = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long NUMPAD_LEFT = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long NUMPAD_PAGE_DOWN = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long NUMPAD_PAGE_UP = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long NUMPAD_RIGHT = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long NUMPAD_UP = Keys.fromCode(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long PAGE_DOWN = Keys.fromCode(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long PAGE_UP = Keys.fromCode(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PASTE = Keys.fromCode(KeyEvent.KEYCODE_PASTE);
    public static final long TAB = Keys.fromCode(KeyEvent.KEYCODE_TAB);

    private KeyCodes() {
    }

    /** Whether two key values are the same key. */
    public static boolean same(long first, long second) {
        return first == second;
    }
}
