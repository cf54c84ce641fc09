package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What a selected key row of the mapping lists shows: each key the row's key code can send instead, the current one
 * marked. A choice goes to action as the profile update and closes the row.
 */
public final class IndexActionContent implements Function2 {
    public final Integer bound;
    public final Function1 action;
    public final int value;
    public final MutableState selection;

    public IndexActionContent(Integer bound, Function1 action, int value, MutableState selection) {
        this.bound = bound;
        this.action = action;
        this.value = value;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (!composer.shouldExecute(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int current = this.bound != null ? this.bound.intValue() : this.value;
        Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0), ModifierCompanion.INSTANCE, () -> {
            for (Object item : ControlsUiKt.extendedKeyCodes) {
                int code = ((Number) item).intValue();
                String label = ControlsUiKt.keyLabel(code);
                composer.startReplaceGroup(code);
                Buttons.labeledButton(code == current ? "\u2713 " + label : label, () -> {
                    this.action.invoke(new BindingUpdate(2, Integer.valueOf(this.value), Integer.valueOf(code)));
                    this.selection.setValue(null);
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endGroup(false);
            }
        });
        return Unit.INSTANCE;
    }
}
