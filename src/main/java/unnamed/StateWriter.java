package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Switches the controls profile screen between its parts: kind 7 back to the profile's settings
 * (the touch editor's back button), kind 8 to the touch layout editor.
 */
public final class StateWriter implements Function0 {
    public final MutableState editorMode;
    public final int kind;

    public StateWriter(MutableState editorMode, int kind) {
        this.editorMode = editorMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.editorMode.setValue(this.kind == 8 ? EditorMode.TouchLayout : EditorMode.Controls);
        return Unit.INSTANCE;
    }
}
