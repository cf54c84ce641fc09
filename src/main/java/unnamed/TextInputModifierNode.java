package unnamed;

public final class TextInputModifierNode extends ModifierNode implements Tagged, LayoutModifier {
    public TextInputAdapter state;

    public InputOptions inputOptions;
    public LegacyTextState legacyState;
    public final MutableValue focusState;

    public TextInputModifierNode(
        TextInputAdapter state,
        InputOptions inputOptions,
        LegacyTextState legacyState
    ) {
        super();

        this.state = state;
        this.inputOptions = inputOptions;
        this.legacyState = legacyState;
        // Null until the first focus change arrives.
        this.focusState = StateFactory.mutableStateOf(null);
    }

    @Override
    public final void onAttach() {
        TextInputAdapter state = this.state;
        // An adapter holds at most one node at a time, so attaching a second node while another is
        // registered fails here.
        if (state.textInputModifierNode != null) {
            Failures.illegalState("Expected textInputModifierNode to be null");
        }

        state.textInputModifierNode = this;
    }

    @Override
    public final void onDetach() {
        // Unregistering is handed to the adapter, which then holds no node and accepts the next
        // attach.
        this.state.unregisterNode(this);
    }

    @Override
    public final void onFocusChanged(NodeCoordinates focusState) {
        this.focusState.setValue(focusState);
    }
}
