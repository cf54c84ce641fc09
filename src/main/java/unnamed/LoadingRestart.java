package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderLoadingIndicator}: composes the catalog loading card again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class LoadingRestart implements Function2 {
    public final int changed;

    public LoadingRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderLoadingIndicator(f, c);
        return Unit.INSTANCE;
    }
}
