// Stand-in for the UI toolkit's pointer input modifier function.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for the modifier that runs a pointer input handler, restarted when key changes. */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, null, null, handler, 0));
    }
}
