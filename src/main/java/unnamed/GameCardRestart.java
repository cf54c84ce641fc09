package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderGameCard}: composes the catalog details card again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class GameCardRestart implements Function2 {
    public final GameDetails details;
    public final CatalogRepository repository;
    public final float topPadding;
    public final Function0 onClose;
    public final int changed;

    public GameCardRestart(GameDetails details, CatalogRepository repository, float topPadding, Function0 onClose, int changed) {
        this.details = details;
        this.repository = repository;
        this.topPadding = topPadding;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderGameCard(details, repository, topPadding, onClose, c, f);
        return Unit.INSTANCE;
    }
}
