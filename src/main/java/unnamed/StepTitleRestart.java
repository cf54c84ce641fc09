package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderStepTitle}: composes an onboarding step title again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class StepTitleRestart implements Function2 {
    public final IconVector icon;
    public final int titleRes;
    public final int descriptionRes;
    public final int changed;

    public StepTitleRestart(IconVector icon, int titleRes, int descriptionRes, int changed) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderStepTitle(icon, titleRes, descriptionRes, c, f);
        return Unit.INSTANCE;
    }
}
