package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link ControlsUiKt#renderToggleRow}: composes the row again with the caller's
 * arguments and changed flags, marked as forced. kind is not read; it tells this block's call site.
 */
public final class ToggleRowUpdate implements Function2 {
    public final String title;
    public final boolean checked;
    public final Function1 action;
    public final int changed;
    public final int kind;

    public ToggleRowUpdate(String title, boolean checked, Function1 action, int changed, int kind) {
        this.title = title;
        this.checked = checked;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ControlsUiKt.renderToggleRow(title, checked, action, (ComposeComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
