package unnamed;

import java.util.ArrayList;

/**
 * The X server's pointer position in root-window coordinates (KeyboardHandler.pointerState). Key
 * events carry it as their root position.
 */
public final class KeyRepeatState {
    public short x;
    public short y;
    /** DisplayListeners told when the pointer moves. */
    public final ArrayList<DisplayListener> listeners = new ArrayList<>();
}
