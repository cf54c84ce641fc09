package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderActionButton}: composes a hosted Android view again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class AndroidViewRestart implements Function2 {
    public final Function1 factory;
    public final UiModifier modifier;
    public final Function1 update;
    public final int changed;

    public AndroidViewRestart(Function1 factory, UiModifier modifier, Function1 update, int changed, int kind) {
        this.factory = factory;
        this.modifier = modifier;
        this.update = update;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderActionButton(factory, modifier, update, c, f);
        return Unit.INSTANCE;
    }
}
