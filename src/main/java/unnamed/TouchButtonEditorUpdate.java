/*
 * Keeps the arguments of one renderTouchButtonEditor call so the composer can run the editor again
 * on its own. The whole editor runs again, not just part of it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link ControlsUiKt#renderTouchButtonEditor}: composes the editor again with the
 * caller's arguments and changed flags, marked as forced.
 */
public final class TouchButtonEditorUpdate implements Function2 {
    public final ConfigRequest configRequest;
    public final TouchPreset touchPreset;
    public final String title;
    public final boolean showGrid;
    public final Function1 action;
    public final Function0 onBack;
    public final int changed;

    public TouchButtonEditorUpdate(ConfigRequest configRequest, TouchPreset touchPreset, String title, boolean showGrid, Function1 action,
            Function0 onBack, int changed) {
        this.configRequest = configRequest;
        this.touchPreset = touchPreset;
        this.title = title;
        this.showGrid = showGrid;
        this.action = action;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Each field goes back in its original position. Bit 0 is set on the stored mask before
        // ChangedFlags.update, so the editor composes again even when every argument is unchanged.
        ControlsUiKt.renderTouchButtonEditor(configRequest, touchPreset, title, showGrid, action, onBack, (ComposeComposer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
