package unnamed;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What a selected button (kind 0) or axis (kind 1) row of the mapping lists shows: the automatic mapping and each gamepad
 * button or axis it can be bound to, the current binding marked. A choice goes to action as the profile update and closes
 * the row.
 */
public final class ButtonContent implements Function2 {
    public final int kind;
    public final Function1 action;
    public final MutableState selection;
    public final Enum binding;
    public final Enum key;

    public ButtonContent(int kind, Function1 action, MutableState selection, Enum binding, Enum key) {
        this.kind = kind;
        this.action = action;
        this.selection = selection;
        this.binding = binding;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (!composer.shouldExecute(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0), ModifierCompanion.INSTANCE, () -> {
            String automatic = MatrixUtils.stringResource(R.string.controls_mapping_automatic, composer);
            Buttons.labeledButton(this.binding == null ? "\u2713 " + automatic : automatic,
                    new ButtonAction(this.action, this.key, this.selection, this.kind), composer, 0);
            Enum[] targets = this.kind == 0 ? ButtonId.values() : AxisId.values();
            for (Enum target : targets) {
                String label = this.kind == 0 ? ControlsUiKt.buttonLabel((ButtonId) target) : ControlsUiKt.axisLabel((AxisId) target);
                composer.startReplaceGroup(target.ordinal());
                Buttons.labeledButton(target == this.binding ? "\u2713 " + label : label, () -> {
                    this.action.invoke(new BindingUpdate(this.kind, this.key, target));
                    this.selection.setValue(null);
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endGroup(false);
            }
        });
        return Unit.INSTANCE;
    }
}
