// Stand-in for the animation toolkit's transition segment.
package unnamed;

/** Stand-in for the pair of states a transition goes between: from initialValue to targetValue. */
public final class StatePair {
    private final Object initialValue;
    private final Object targetValue;

    public StatePair(Object initialValue, Object targetValue) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }

    public final Object initialValue() {
        return initialValue;
    }

    public final Object targetValue() {
        return targetValue;
    }
}
