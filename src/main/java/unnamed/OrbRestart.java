package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderIcon}: composes the onboarding orb again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class OrbRestart implements Function2 {
    public final UiModifier modifier;
    public final long color;
    public final int size;
    public final int changed;

    public OrbRestart(UiModifier modifier, long color, int size, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderIcon(modifier, color, size, c, f);
        return Unit.INSTANCE;
    }
}
