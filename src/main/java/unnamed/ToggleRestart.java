package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderToggleOption}: composes a selectable option card again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class ToggleRestart implements Function2 {
    public final boolean selected;
    public final String title;
    public final String description;
    public final Function0 onClick;
    public final int changed;

    public ToggleRestart(boolean selected, String title, String description, Function0 onClick, int changed, int kind) {
        this.selected = selected;
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderToggleOption(selected, title, description, onClick, c, f);
        return Unit.INSTANCE;
    }
}
