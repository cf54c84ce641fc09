package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#backHandler}: composes a back handler again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class BackHandlerRestart implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changed;
    public final int defaults;

    public BackHandlerRestart(boolean enabled, Function0 onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.backHandler(enabled, onBack, c, f, defaults);
        return Unit.INSTANCE;
    }
}
