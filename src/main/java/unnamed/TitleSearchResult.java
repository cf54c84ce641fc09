package unnamed;

/** A catalog game found by GameCatalogDatabase.searchByTitles. */
public final class TitleSearchResult {
    public final GameSummary summary;

    public TitleSearchResult(GameSummary summary) {
        this.summary = summary;
    }
}
