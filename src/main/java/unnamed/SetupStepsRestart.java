/*
 * Holds the six values from one call of the setup steps footer so that invoke can make the same
 * call again later. The changedArg the runtime passes in is ignored. Only the stored flags are
 * used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderSetupSteps}: composes the onboarding footer again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class SetupStepsRestart implements Function2 {
    public final ComponentsState state;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onApply;
    public final UiModifier modifier;
    public final int changed;

    public SetupStepsRestart(ComponentsState state, Function0 onBack, Function0 onNext, Function0 onApply, UiModifier modifier, int changed) {
        this.state = state;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onApply = onApply;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        // Bit 0 is set on the stored flags before they go through ChangedFlags.update. The
        // caller's other bits are carried into the new call.
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderSetupSteps(state, onBack, onNext, onApply, modifier, c, f);
        return Unit.INSTANCE;
    }
}
