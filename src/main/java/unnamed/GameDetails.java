package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Everything the catalog holds on one game: its summary, description, genres, screenshot and video
 * ids in order, languages grouped by how they are supported, and store links.
 */
public final class GameDetails {
    public final GameSummary entry;
    public final String description;
    public final List<GenreSummary> genres;
    public final ArrayList<String> screenshots;
    public final List<String> videos;
    public final Map<LanguageType, List<GameLanguage>> languages;
    public final List<GameStoreLink> storeLinks;

    public GameDetails(GameSummary entry, String description, List<GenreSummary> genres, List<String> screenshots,
            List<String> videos, Map<LanguageType, List<GameLanguage>> languages, List<GameStoreLink> storeLinks) {
        this.entry = entry;
        this.description = description;
        this.genres = genres;
        this.screenshots = new ArrayList<>(screenshots);
        this.videos = videos;
        this.languages = languages;
        this.storeLinks = storeLinks;
    }
}
