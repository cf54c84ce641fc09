/*
 * Builds a lazy grid's content from one CatalogState and the screen's callbacks: invoke registers
 * keyed items on the GridScope, each with a composable body that renders through OnboardingScreens
 * and forwards the user's actions to the matching callback. The three header items always come
 * first; the status item takes the place of the game cards when the list is empty, and the paging
 * item follows the cards only when another page exists. The items registered therefore depend on
 * the state this instance was built with.
 */
package unnamed;

import com.normebex.emucorep.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The catalog grid's items: across the whole width the top bar, the search field and the filters,
 * then the loading card, the failure card or the no-results card, or one card per game; after the
 * games, while there is a next page, a card that loads it (or offers a retry when it failed).
 * Cards are compact in landscape.
 */
public final class CatalogGridContent implements Function1 {
    public final CatalogState state;
    public final Function0 onBack;
    public final Function1 onQuery;
    public final Function1 onGenre;
    public final Function1 onYear;
    public final Function1 onRating;
    public final Function1 onSort;
    public final Function0 onClearFilters;
    public final Function0 onRetry;
    public final Function0 onLoadMore;
    public final CatalogRepository repository;
    public final boolean landscape;
    /**
     * Receives the id of the game whose card was tapped.
     */
    public final Function1 onOpenDetails;

    public CatalogGridContent(CatalogState state, Function0 onBack, Function1 onQuery, Function1 onGenre, Function1 onYear,
            Function1 onRating, Function1 onSort, Function0 onClearFilters, Function0 onRetry, Function0 onLoadMore,
            CatalogRepository repository, boolean landscape, Function1 onOpenDetails) {
        this.state = state;
        this.onBack = onBack;
        this.onQuery = onQuery;
        this.onGenre = onGenre;
        this.onYear = onYear;
        this.onRating = onRating;
        this.onSort = onSort;
        this.onClearFilters = onClearFilters;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
        this.repository = repository;
        this.landscape = landscape;
        this.onOpenDetails = onOpenDetails;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        GridScope scope = (GridScope) scopeArg;
        // The span function gets the grid's column count and returns it unchanged, so each header,
        // status and paging item fills a whole row, whatever the column count is.
        Function1 fullWidth = columns -> columns;
        scope.item("title", fullWidth, null, (Function3) (item, c, flags) -> {
            OnboardingScreens.renderCatalogTitle(state.totalGames, 0, onBack, (ComposeComposer) c);
            return Unit.INSTANCE;
        });
        scope.item("search", fullWidth, null, (Function3) (item, c, flags) -> {
            OnboardingScreens.renderGameTitle(state.query, onQuery, (ComposeComposer) c, 0);
            return Unit.INSTANCE;
        });
        scope.item("filters", fullWidth, null, (Function3) (item, c, flags) -> {
            OnboardingScreens.renderFilters(state, onGenre, onYear, onRating, onSort, onClearFilters, (ComposeComposer) c, 0);
            return Unit.INSTANCE;
        });
        List<PcCatalogSummary> games = state.games;
        if (games.isEmpty()) {
            scope.item("status", fullWidth, null, (Function3) (item, c, flags) -> {
                ComposeComposer composer = (ComposeComposer) c;
                // Each branch gets its own group key, so when the state moves between loading,
                // failure and no results the composer replaces the old content instead of reusing
                // its slots for a different branch.
                composer.startReplaceGroup(state.loading ? -1523301109 : state.loadFailed ? -1523301108 : -1523301107);
                if (state.loading) {
                    OnboardingScreens.renderLoadingIndicator(0, composer);
                } else if (state.loadFailed) {
                    OnboardingScreens.renderLabeledButton(ResourceKit.string(R.string.catalog_load_failed_title, composer),
                            ResourceKit.string(R.string.catalog_load_failed_description, composer),
                            ResourceKit.string(R.string.catalog_retry, composer), onRetry, composer, 0, 0);
                } else {
                    OnboardingScreens.renderLabeledButton(ResourceKit.string(R.string.catalog_no_results_title, composer),
                            ResourceKit.string(R.string.catalog_no_results_description, composer),
                            ResourceKit.string(R.string.catalog_filters_clear, composer), onClearFilters, composer, 0, 0);
                }
                composer.endGroup(false);
                return Unit.INSTANCE;
            });
            // With no games there are no cards to page after, so the paging item is left out even
            // when nextOffset is set.
            return Unit.INSTANCE;
        }
        // Cards are keyed by game id, so Compose keeps each card's state with its game as the list
        // changes; ids must be unique within the list, since a lazy grid rejects duplicate keys.
        scope.items(games.size(), index -> games.get((Integer) index).id, null, null, (Function4) (item, index, c, flags) -> {
            // The index arrives boxed; it points into the games list captured above, the same list
            // whose size set the item count.
            PcCatalogSummary entry = games.get((Integer) index);
            OnboardingScreens.renderPanelItem(entry, repository, landscape, () -> onOpenDetails.invoke(entry.id), (ComposeComposer) c, 0);
            return Unit.INSTANCE;
        });
        // nextOffset is null on the last page, so no paging item appears there.
        if (state.nextOffset != null) {
            scope.item("more", fullWidth, null, (Function3) (item, c, flags) -> {
                ComposeComposer composer = (ComposeComposer) c;
                // A failed page load shows the same card as a failed first load and calls the same
                // onRetry.
                if (state.loadMoreFailed) {
                    composer.startReplaceGroup(-1523104421);
                    OnboardingScreens.renderLabeledButton(ResourceKit.string(R.string.catalog_load_failed_title, composer),
                            ResourceKit.string(R.string.catalog_load_failed_description, composer),
                            ResourceKit.string(R.string.catalog_retry, composer), onRetry, composer, 0, 0);
                    composer.endGroup(false);
                } else {
                    // Moving from the failure branch back to this one puts the effect into
                    // composition anew, so it fires again even when the offset has not changed.
                    composer.startReplaceGroup(-1522788132);
                    // Reaching the end of the list asks for the next page, once per page start.
                    Effects.launchedEffect1((kotlin.jvm.functions.Function2) (launched, continuation) -> onLoadMore.invoke(), composer,
                            state.nextOffset);
                    OnboardingScreens.renderLoadingIndicator(0, composer);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
