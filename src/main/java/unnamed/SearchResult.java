package unnamed;

import java.util.Set;

/** One catalog game offered as a match, with the executables (ExecutableInfo) the catalog knows for it. */
public final class SearchResult {
    public final GameSummary summary;
    public final Set executables;

    public SearchResult(GameSummary summary, Set executables) {
        this.summary = summary;
        this.executables = executables;
    }
}
