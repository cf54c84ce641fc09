package unnamed;

/**
 * Catalog orders; GameCatalogDatabase.queryGames reads the ordinal. Relevance puts exact, then
 * prefix title matches first while there is search text and otherwise orders as Rating does;
 * Newest orders by release year, Title by title.
 */
public enum SortOrder {
    Relevance,
    Rating,
    Newest,
    Title
}
