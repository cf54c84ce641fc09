// Stand-in for the UI toolkit's mouse wheel scrolling logic.
package unnamed;

/** Stand-in for what turns an animated mouse wheel step into a nested scroll. */
public interface MouseWheelScrollingLogic {
    /** Scrolls by delta through scope and gives back the part consumed. */
    float dispatchMouseWheelScroll(NestedScrollScope scope, float delta);

    /** Whether delta is too small to scroll by: under half a pixel, or not a number. */
    static boolean isLowScrollingDelta(float delta) {
        return Float.isNaN(delta) || Math.abs(delta) < 0.5f;
    }
}
