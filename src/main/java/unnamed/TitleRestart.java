package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderCatalogTitle}: composes the catalog top bar again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class TitleRestart implements Function2 {
    public final Function0 onBack;
    public final int count;
    public final int changed;

    public TitleRestart(Function0 onBack, int count, int changed) {
        this.onBack = onBack;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderCatalogTitle(count, f, onBack, c);
        return Unit.INSTANCE;
    }
}
