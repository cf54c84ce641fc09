package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link ControlsUiKt#renderDialog}: composes the chip again with the caller's
 * arguments and changed flags, marked as forced. kind is not read; it tells this block's call site.
 */
public final class DialogUpdate implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public DialogUpdate(String label, boolean selected, Function0 onClick, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ControlsUiKt.renderDialog(label, selected, onClick, (ComposeComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
