package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link ControlsUiKt#renderScreen}: composes the screen again with the caller's
 * arguments, the controller it found, and the changed and default flags, marked as forced. kind is
 * not read; it tells the loading return (0) from the end of the screen (1).
 */
public final class ScreenUpdate implements Function2 {
    public final String profileKey;
    public final String title;
    public final Function0 onBack;
    public final DownloadController controller;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ScreenUpdate(String profileKey, String title, Function0 onBack, DownloadController controller, int changed, int defaults,
            int kind) {
        this.profileKey = profileKey;
        this.title = title;
        this.onBack = onBack;
        this.controller = controller;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ControlsUiKt.renderScreen(profileKey, title, onBack, controller, (ComposeComposer) composer, ChangedFlags.update(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
