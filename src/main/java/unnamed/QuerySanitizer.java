package unnamed;

/**
 * Cleans the catalog search text. The result is bound as a full-text MATCH argument and compared
 * with normalized_title by "=" and LIKE, so it takes the normalized form: no full-text operators,
 * quotes or LIKE wildcards are left in it.
 */
public final class QuerySanitizer {
    private QuerySanitizer() {
    }

    public static String sanitize(String text) {
        return Normalizer.normalize(text);
    }
}
