// Stand-in for the UI toolkit's animated float state of a transition.
package unnamed;

/** Stand-in for the state of an animated float: it holds the animation's target at once. */
public final class AnimatedFloat implements ValueState {
    private final FloatState state;

    public AnimatedFloat(float value) {
        this.state = new FloatState(value);
    }

    public float getFloatValue() {
        return state.getFloatValue();
    }

    void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
