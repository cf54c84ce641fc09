package unnamed;

import java.util.List;

/**
 * What the catalog screen shows: the search text, the loaded games, the genres and years the
 * filters offer, the number of games in the catalog, the chosen genre (category), release year
 * (primaryFilter), minimum rating (secondaryFilter) and order, where the next page starts (null on
 * the last page), the loading and failure flags of the list and of its next page, and the open
 * game's details.
 */
public final class CatalogState {
    public final String query;
    public final List<PcCatalogSummary> games;
    public final List<GenreSummary> genres;
    public final List<Integer> years;
    public final int totalGames;
    public final GenreSummary category;
    public final Integer primaryFilter;
    public final Integer secondaryFilter;
    public final SortOrder sortOrder;
    public final Integer nextOffset;
    public final boolean loading;
    public final boolean loadingMore;
    public final boolean loadFailed;
    public final boolean loadMoreFailed;
    public final GameDetails details;
    public final boolean detailsLoading;

    public CatalogState(String query, List<PcCatalogSummary> games, List<GenreSummary> genres, List<Integer> years, int totalGames,
            GenreSummary category, Integer primaryFilter, Integer secondaryFilter, SortOrder sortOrder, Integer nextOffset,
            boolean loading, boolean loadingMore, boolean loadFailed, boolean loadMoreFailed, GameDetails details,
            boolean detailsLoading) {
        this.query = query;
        this.games = games;
        this.genres = genres;
        this.years = years;
        this.totalGames = totalGames;
        this.category = category;
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
        this.sortOrder = sortOrder;
        this.nextOffset = nextOffset;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.loadFailed = loadFailed;
        this.loadMoreFailed = loadMoreFailed;
        this.details = details;
        this.detailsLoading = detailsLoading;
    }

    /**
     * A copy of state where each value whose bit is clear in keep (bit n for the n-th value, counted
     * from 0) replaces the state's own; values whose bit is set are ignored. For example, keep 65534
     * replaces only the query.
     */
    public static CatalogState copy(CatalogState state, String query, List<PcCatalogSummary> games, List<GenreSummary> genres,
            List<Integer> years, int totalGames, GenreSummary category, Integer primaryFilter, Integer secondaryFilter,
            SortOrder sortOrder, Integer nextOffset, boolean loading, boolean loadingMore, boolean loadFailed,
            boolean loadMoreFailed, GameDetails details, boolean detailsLoading, int keep) {
        return new CatalogState(
                (keep & 1) != 0 ? state.query : query,
                (keep & 2) != 0 ? state.games : games,
                (keep & 4) != 0 ? state.genres : genres,
                (keep & 8) != 0 ? state.years : years,
                (keep & 16) != 0 ? state.totalGames : totalGames,
                (keep & 32) != 0 ? state.category : category,
                (keep & 64) != 0 ? state.primaryFilter : primaryFilter,
                (keep & 128) != 0 ? state.secondaryFilter : secondaryFilter,
                (keep & 256) != 0 ? state.sortOrder : sortOrder,
                (keep & 512) != 0 ? state.nextOffset : nextOffset,
                (keep & 1024) != 0 ? state.loading : loading,
                (keep & 2048) != 0 ? state.loadingMore : loadingMore,
                (keep & 4096) != 0 ? state.loadFailed : loadFailed,
                (keep & 8192) != 0 ? state.loadMoreFailed : loadMoreFailed,
                (keep & 16384) != 0 ? state.details : details,
                (keep & 32768) != 0 ? state.detailsLoading : detailsLoading);
    }
}
