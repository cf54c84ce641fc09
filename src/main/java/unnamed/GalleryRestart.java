package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderGameGrid}: composes the screenshot gallery again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class GalleryRestart implements Function2 {
    public final String title;
    public final ArrayList screenshots;
    public final int startIndex;
    public final CatalogRepository repository;
    public final Function0 onDismiss;
    public final int changed;

    public GalleryRestart(String title, ArrayList screenshots, int startIndex, CatalogRepository repository, Function0 onDismiss, int changed, int kind) {
        this.title = title;
        this.screenshots = screenshots;
        this.startIndex = startIndex;
        this.repository = repository;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderGameGrid(title, screenshots, startIndex, repository, onDismiss, c, f);
        return Unit.INSTANCE;
    }
}
