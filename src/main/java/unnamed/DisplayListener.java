package unnamed;

/**
 * Told by the pointer (KeyboardHandler.pointerState) when it moves on the X screen.
 */
public interface DisplayListener {
    /**
     * The pointer's new root position.
     */
    void onSizeChanged(short x, short y);
}
