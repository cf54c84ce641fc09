package unnamed;

/**
 * One catalog page request: the search text, the offset of the page, the optional genre, release
 * year and minimum rating filters, and the order.
 */
public final class GameQuery {
    public final String text;
    public final int offset;
    public final Integer genreId;
    public final Integer releaseYear;
    public final Integer minimumRating;
    public final SortOrder sort;

    public GameQuery(String text, int offset, Integer genreId, Integer releaseYear, Integer minimumRating, SortOrder sort) {
        this.text = text;
        this.offset = offset;
        this.genreId = genreId;
        this.releaseYear = releaseYear;
        this.minimumRating = minimumRating;
        this.sort = sort;
    }
}
