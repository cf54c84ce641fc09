// Stand-in for the UI toolkit's scroll state.
package unnamed;

/**
 * Stand-in for the state of a scrolling container: how far it is scrolled, in pixels (a state,
 * so composition reading it follows it), and how far it can be, set by its layout.
 */
public final class ScrollState {
    /** Saves a scroll state as its value. */
    public static final Saver SAVER = new Saver(state -> ((ScrollState) state).getValue(), value -> new ScrollState((Integer) value));

    private final MutableState value;
    public int maxValue = Integer.MAX_VALUE;
    /** The size of the visible part along the axis, set by its layout; unbounded until then. */
    public int viewportSize = DurationValue.INFINITY;
    public final ScrollInteractions interactions = new ScrollInteractions();

    public ScrollState(int initial) {
        value = StateFactory.mutableStateOf(initial);
    }

    public final int getValue() {
        return (Integer) value.getValue();
    }

    /** Scrolls by delta pixels within 0 and maxValue; gives the part of delta used. */
    public final float scrollBy(float delta) {
        int current = getValue();
        int next = (int) Math.max(0, Math.min((long) maxValue, Math.round(current + delta)));
        value.setValue(next);
        return next - current;
    }
}
