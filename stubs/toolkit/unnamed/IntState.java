// Stand-in for the toolkit's int state.
package unnamed;

/** Stand-in for an int state whose reads during composition are observed. */
public final class IntState {
    private final MutableState state;

    public IntState(int value) {
        this.state = StateFactory.mutableStateOf(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }
}
