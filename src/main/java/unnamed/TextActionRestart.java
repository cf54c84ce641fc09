package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderTextAction}: composes the trailer dialog again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class TextActionRestart implements Function2 {
    public final String url;
    public final Function0 onDismiss;
    public final int changed;

    public TextActionRestart(String url, Function0 onDismiss, int changed, int kind) {
        this.url = url;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderTextAction(url, onDismiss, c, f);
        return Unit.INSTANCE;
    }
}
