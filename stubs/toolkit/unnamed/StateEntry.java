// Stand-in for the toolkit's state and value pairs.
package unnamed;

/** Stand-in for a state with the value to encode beside it. */
public final class StateEntry {
    public final ValueState state;
    public final Object value;

    public StateEntry(ValueState state, Object value) {
        this.state = state;
        this.value = value;
    }
}
