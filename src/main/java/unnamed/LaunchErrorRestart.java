package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderLaunchError}: composes the launch error screen again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class LaunchErrorRestart implements Function2 {
    public final String errorMessage;
    public final Function0 onBack;
    public final int changed;

    public LaunchErrorRestart(String errorMessage, Function0 onBack, int changed, int kind) {
        this.errorMessage = errorMessage;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderLaunchError(errorMessage, onBack, c, f);
        return Unit.INSTANCE;
    }
}
