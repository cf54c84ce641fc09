// Stand-in for the UI toolkit's state factories.
package unnamed;

/**
 * Stand-in for the functions that make and remember states.
 */
public abstract class StateFactory {
    public static final MutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value, SnapshotMutationPolicy.STRUCTURAL);
    }

    /** A remembered state that holds the latest value given. */
    public static final MutableState rememberUpdatedState(Object value, ComposeComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        MutableState updated = (MutableState) state;
        updated.setValue(value);
        return updated;
    }
}
