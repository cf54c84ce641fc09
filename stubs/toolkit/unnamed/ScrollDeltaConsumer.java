// Stand-in for the toolkit's whole-pixel scroll state.
package unnamed;

/**
 * Stand-in for a scroll position kept in whole pixels between 0 and maxValue; the fraction of a
 * delta not yet applied is kept in remainder.
 */
public final class ScrollDeltaConsumer {
    public final IntState scrollValue;
    public final IntState maxValue;
    public float remainder;

    public ScrollDeltaConsumer(int initial) {
        this.scrollValue = new IntState(initial);
        this.maxValue = new IntState(Integer.MAX_VALUE);
    }
}
