package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderGameDisplay}: composes a catalog image again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class GameDisplayRestart implements Function2 {
    public final String imageUrl;
    public final String description;
    public final CatalogRepository repository;
    public final CatalogImageKind scaleKind;
    public final ComposeValue contentScale;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public GameDisplayRestart(String imageUrl, String description, CatalogRepository repository, CatalogImageKind scaleKind, ComposeValue contentScale, UiModifier modifier, int changed, int defaults, int kind) {
        this.imageUrl = imageUrl;
        this.description = description;
        this.repository = repository;
        this.scaleKind = scaleKind;
        this.contentScale = contentScale;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderGameDisplay(imageUrl, description, repository, scaleKind, contentScale, modifier, c, f, defaults);
        return Unit.INSTANCE;
    }
}
