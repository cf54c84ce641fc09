package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderStepIndicator}: composes the step dots again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class IndicatorRestart implements Function2 {
    public final int activeIndex;
    public final int stepCount;
    public final int changed;

    public IndicatorRestart(int activeIndex, int stepCount, int changed, int kind) {
        this.activeIndex = activeIndex;
        this.stepCount = stepCount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderStepIndicator(activeIndex, stepCount, c, f);
        return Unit.INSTANCE;
    }
}
