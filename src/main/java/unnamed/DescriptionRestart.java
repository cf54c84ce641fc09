/*
 * Keeps the arguments of one renderGameDescription call so that the composition can run that call
 * again by itself. invoke ignores the changed argument the composer passes in and calls the tile
 * again with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderGameDescription}: composes a catalog image tile again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class DescriptionRestart implements Function2 {
    public final String imageUrl;
    public final String title;
    public final CatalogRepository repository;
    public final float width;
    public final Function0 onClick;
    public final int changed;

    public DescriptionRestart(String imageUrl, String title, CatalogRepository repository, float width, Function0 onClick, int changed) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.repository = repository;
        this.width = width;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        // OR-ing in bit 0 marks the call as forced; the other bits are the stored changed flags,
        // passed through ChangedFlags.update.
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderGameDescription(imageUrl, title, repository, width, onClick, c, f);
        return Unit.INSTANCE;
    }
}
