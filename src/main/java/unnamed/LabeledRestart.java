package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderLabeledButton}: composes a labelled catalog card again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class LabeledRestart implements Function2 {
    public final String label;
    public final String value;
    public final String actionLabel;
    public final Function0 onAction;
    public final int changed;
    public final int defaults;

    public LabeledRestart(String label, String value, String actionLabel, Function0 onAction, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderLabeledButton(label, value, actionLabel, onAction, c, f, defaults);
        return Unit.INSTANCE;
    }
}
