/*
 * Captures every argument of one renderSlider call, so that the same call can be repeated later
 * with identical inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Restart block of {@link ControlsUiKt#renderSlider}: composes the slider again with the caller's
 * arguments and changed flags, marked as forced.
 */
public final class SliderUpdate implements Function2 {
    public final String label;
    public final float value;
    public final ClosedFloatingPointRange range;
    public final String valueText;
    public final Function1 action;
    public final int changed;

    public SliderUpdate(String label, float value, ClosedFloatingPointRange range, String valueText, Function1 action, int changed) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.valueText = valueText;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored. The restart reuses the flags stored at construction, with bit 0
        // set, and passes them through ChangedFlags.update.
        ControlsUiKt.renderSlider(label, value, range, valueText, action, (ComposeComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
