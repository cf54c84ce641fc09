package unnamed;

import java.util.Set;

/**
 * What an installed game is matched by: its normalized titles, its executable (may be null) and its
 * release year (may be null).
 */
public final class SearchIndex {
    public final Set<String> titles;
    public final ExecutableInfo executable;
    public final Integer releaseYear;

    public SearchIndex(Set<String> titles, ExecutableInfo executable, Integer releaseYear) {
        this.titles = titles;
        this.executable = executable;
        this.releaseYear = releaseYear;
    }
}
