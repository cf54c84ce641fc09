package unnamed;

/** A catalog genre with the number of games in it (0 where the count was not asked for). */
public final class GenreSummary {
    public final int id;
    public final int gameCount;
    public final String name;
    public final String slug;

    public GenreSummary(int id, int gameCount, String name, String slug) {
        this.id = id;
        this.gameCount = gameCount;
        this.name = name;
        this.slug = slug;
    }
}
