package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Two blocks of {@link ControlsUiKt#renderSliderRow}. The content one (kind 0) fills the row's
 * surface: the label over a slider from min to max at value, which hands action the whole number
 * nearest to where it is moved. The restart one (kind 1) composes the row again with the caller's
 * arguments and changed flags, marked as forced.
 */
public final class SliderRowUpdate implements Function2 {
    public final int value;
    public final String label;
    public final int min;
    public final int max;
    public final Function1 action;
    public final int changed;
    public final int kind;

    public SliderRowUpdate(int value, int min, Function1 action, String label, int max) {
        this.value = value;
        this.label = label;
        this.min = min;
        this.max = max;
        this.action = action;
        this.changed = 0;
        this.kind = 0;
    }

    public SliderRowUpdate(int value, String label, int min, int max, Function1 action, int changed) {
        this.value = value;
        this.label = label;
        this.min = min;
        this.max = max;
        this.action = action;
        this.changed = changed;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (kind == 1) {
            ControlsUiKt.renderSliderRow(value, label, min, max, action, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        if (!composer.shouldExecute(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // 14 dp across and 10 down inside the row's surface.
        Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0),
                LayoutModifiers.paddingSymmetric(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 14.0F, 10.0F), () -> {
                    TextKit.text(label, null, ColorValue.WHITE, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE & ~(4 | 64));
                    SliderKt.slider(value, moved -> action.invoke(Math.round(((Number) moved).floatValue())), null, true,
                            RangesKt.rangeTo((float) min, (float) max), null, null, composer, 0);
                });
        return Unit.INSTANCE;
    }
}
