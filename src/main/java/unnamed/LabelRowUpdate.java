/*
 * Keeps every argument of one renderLabelRow call so the composer can repeat that call from
 * invoke, using the composer it is handed there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link ControlsUiKt#renderLabelRow}: composes the row again with the caller's
 * arguments and changed flags, marked as forced.
 */
public final class LabelRowUpdate implements Function2 {
    public final String label;
    public final String value;
    public final boolean selected;
    public final Function0 onClick;
    public final Function2 content;
    public final int changed;

    public LabelRowUpdate(String label, String value, boolean selected, Function0 onClick, Function2 content, int changed) {
        this.label = label;
        this.value = value;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changed argument given to invoke is ignored. The stored flags, with bit 1 set, go
        // through ChangedFlags.update instead.
        ControlsUiKt.renderLabelRow(label, value, selected, onClick, content, (ComposeComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
