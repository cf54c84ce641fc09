// Stand-in for the UI toolkit's remembered lazy grid state.
package unnamed;

/** Stand-in for the grid state remembered where it is asked for, at the top. */
public final class GridStates {
    private GridStates() {
    }

    public static GridState remember(ComposeComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new GridState();
            composer.updateRememberedValue(state);
        }
        return (GridState) state;
    }
}
