// Stand-in for the UI toolkit's key value constructor.
package unnamed;

/** Stand-in for the toolkit's Key(nativeKeyCode): an Android key code packed into the high 32 bits of a long. */
public final class Keys {
    private Keys() {
    }

    /** The toolkit's key value of an android.view.KeyEvent key code. */
    public static long fromCode(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Whether two packed values (keys, or text ranges) are equal. */
    public static boolean same(long first, long second) {
        return first == second;
    }
}
