package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderGameSession}: composes the game session screen again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class SessionRestart implements Function2 {
    public final GameEntry request;
    public final Function0 onExit;
    public final WinePrefixViewModel viewModel;
    public final int changed;

    public SessionRestart(GameEntry request, Function0 onExit, WinePrefixViewModel viewModel, int changed, int kind) {
        this.request = request;
        this.onExit = onExit;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderGameSession(request, onExit, viewModel, c, f);
        return Unit.INSTANCE;
    }
}
