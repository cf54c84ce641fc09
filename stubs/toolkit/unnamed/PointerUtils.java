// Stand-in for the UI toolkit's holder of the pointer input functions' default.
package unnamed;

/** Stand-in for the holder of the pointer input functions' default value. */
public final class PointerUtils {
    public static final PointerInputStyle DEFAULT_STYLE = new PointerInputStyle();

    private PointerUtils() {
    }
}
