package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderOptionalButton}: composes a hosted Android view with an optional update callback again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class OptionalViewRestart implements Function2 {
    public final Function1 factory;
    public final UiModifier modifier;
    public final Function1 update;
    public final int changed;
    public final int defaults;

    public OptionalViewRestart(Function1 factory, UiModifier modifier, Function1 update, int changed, int defaults) {
        this.factory = factory;
        this.modifier = modifier;
        this.update = update;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderOptionalButton(factory, modifier, update, c, f, defaults);
        return Unit.INSTANCE;
    }
}
