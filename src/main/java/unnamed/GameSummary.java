package unnamed;

/** One catalog game as lists and title matches show it; releaseYear, rating and coverImageId may be null. */
public final class GameSummary {
    public final long id;
    public final String title;
    public final Integer releaseYear;
    public final Integer rating;
    public final String coverImageId;

    public GameSummary(long id, String title, Integer releaseYear, Integer rating, String coverImageId) {
        this.id = id;
        this.title = title;
        this.releaseYear = releaseYear;
        this.rating = rating;
        this.coverImageId = coverImageId;
    }
}
