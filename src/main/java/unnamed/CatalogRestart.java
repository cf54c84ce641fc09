/*
 * Holds every argument of one catalog-content call so the composer can run that call again when
 * its scope must recompose: invoke passes the stored state, repository and callbacks back
 * unchanged, together with the composer it is given. Only the changed flags are altered on the
 * way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderCatalogContent}: composes the catalog content again with the caller's
 * arguments and its changed flags, marked as forced. The trailing constructor int the call sites
 * pass tells their branches apart; each composes the same function again.
 */
public final class CatalogRestart implements Function2 {
    public final CatalogState state;
    public final CatalogRepository repository;
    public final Function0 onBack;
    public final Function1 onQuery;
    public final Function1 onGenre;
    public final Function1 onYear;
    public final Function1 onRating;
    public final Function1 onSort;
    public final Function0 onClearFilters;
    public final Function0 onRetry;
    public final Function0 onLoadMore;
    public final Function1 onOpenDetails;
    public final Function0 onCloseDetails;
    /**
     * The changed flags of the call this restart repeats; invoke uses these and ignores the
     * changedArg it receives.
     */
    public final int changed;

    public CatalogRestart(CatalogState state, CatalogRepository repository, Function0 onBack, Function1 onQuery, Function1 onGenre, Function1 onYear, Function1 onRating, Function1 onSort, Function0 onClearFilters, Function0 onRetry, Function0 onLoadMore, Function1 onOpenDetails, Function0 onCloseDetails, int changed, int kind) {
        this.state = state;
        this.repository = repository;
        this.onBack = onBack;
        this.onQuery = onQuery;
        this.onGenre = onGenre;
        this.onYear = onYear;
        this.onRating = onRating;
        this.onSort = onSort;
        this.onClearFilters = onClearFilters;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
        this.onOpenDetails = onOpenDetails;
        this.onCloseDetails = onCloseDetails;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        // Setting bit 1 before ChangedFlags.update marks the repeat as forced, so the catalog
        // content runs again instead of skipping when its arguments compare equal.
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderCatalogContent(state, repository, onBack, onQuery, onGenre, onYear, onRating, onSort, onClearFilters, onRetry,
                onLoadMore, onOpenDetails, onCloseDetails, c, f);
        return Unit.INSTANCE;
    }
}
