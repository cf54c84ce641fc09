package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderValueText}: composes a value text again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class ValueTextRestart implements Function2 {
    public final String value;
    public final int textAlign;
    public final int changed;

    public ValueTextRestart(String value, int textAlign, int changed) {
        this.value = value;
        this.textAlign = textAlign;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderValueText(textAlign, f, c, value);
        return Unit.INSTANCE;
    }
}
