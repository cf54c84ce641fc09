package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderPanelItem}: composes one catalog entry card again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class EntryCardRestart implements Function2 {
    public final PcCatalogSummary entry;
    public final CatalogRepository repository;
    public final boolean compact;
    public final Function0 onClick;
    public final int changed;

    public EntryCardRestart(PcCatalogSummary entry, CatalogRepository repository, boolean compact, Function0 onClick, int changed) {
        this.entry = entry;
        this.repository = repository;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderPanelItem(entry, repository, compact, onClick, c, f);
        return Unit.INSTANCE;
    }
}
