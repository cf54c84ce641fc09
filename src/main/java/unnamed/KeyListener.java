package unnamed;

/**
 * The pointer's side of key delivery on one X server: the window under the pointer, which gets
 * key events when it lies inside the focus window, and the state bits those events carry.
 */
public final class KeyListener {
    public final KeyboardHandler handler;
    /** The deepest mapped window under the pointer; the root window when none is found. */
    public WindowNode window;

    public KeyListener(KeyboardHandler handler) {
        this.handler = handler;
        this.window = handler.windowTree.rootWindow;
    }

    /**
     * Finds the window under the pointer again. Stretched windows are hit at the rectangle they
     * are drawn in, so the search is clipped.
     */
    public final void refresh() {
        KeyRepeatState pointer = handler.pointerState;
        WindowNode root = handler.windowTree.rootWindow;
        WindowNode found = WindowTree.findWindowAt(root, pointer.x, pointer.y, true);
        this.window = found != null ? found : root;
    }

    /**
     * The key event state field: a copy of the keyboard's modifier bits (shift 1, lock 2,
     * control 4, mod1 8, mod2 16), so later presses do not change a queued event.
     */
    public final IntBitSet currentModifiers() {
        return new IntBitSet(((IntBitSet) handler.keyTracker.modifierState).bits);
    }
}
