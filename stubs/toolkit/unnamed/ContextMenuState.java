// Stand-in for the UI toolkit's text context menu state.
package unnamed;

/** Stand-in for whether a text context menu is showing. */
public final class ContextMenuState {
    public final MutableState open = StateFactory.mutableStateOf(Boolean.FALSE);

    public final boolean isOpen() {
        return (Boolean) open.getValue();
    }

    public final void show() {
        open.setValue(Boolean.TRUE);
    }

    public final void close() {
        open.setValue(Boolean.FALSE);
    }
}
