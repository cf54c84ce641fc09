/*
 * A modifier node that registers itself on its TextInputAdapter when attached and asks the adapter
 * to unregister it on detach. It also publishes the latest NodeCoordinator through observable
 * state. onAttach reports an illegal state if the adapter already holds a node.
 */
package unnamed;

public final class TextInputModifierNode extends ModifierNode implements Tagged, MeasureScopeObserver {
    public TextInputAdapter state;

    public TextFieldState inputOptions;
    public SelectionManager legacyState;
    public final MutableState focusState;

    public TextInputModifierNode(
        TextInputAdapter state,
        TextFieldState inputOptions,
        SelectionManager legacyState
    ) {
        super();

        this.state = state;
        this.inputOptions = inputOptions;
        this.legacyState = legacyState;
        // The state starts as null until setMeasureScope supplies a coordinator.
        this.focusState = StateFactory.mutableStateOf(null);
    }

    @Override
    public final void onAttach() {
        TextInputAdapter state = this.state;
        if (state.textInputModifierNode != null) {
            Failures.illegalState("Expected textInputModifierNode to be null");
        }

        state.textInputModifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.state.unregisterNode(this);
    }

    @Override
    public final void setMeasureScope(NodeCoordinator focusState) {
        this.focusState.setValue(focusState);
    }
}
