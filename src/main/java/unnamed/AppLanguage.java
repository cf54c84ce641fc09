package unnamed;

/**
 * The language the app shows itself in. tags is the language tag list handed to the locale list;
 * an empty list follows the system's languages.
 */
public enum AppLanguage {
    System(""),
    English("en");

    public final String tags;

    AppLanguage(String tags) {
        this.tags = tags;
    }
}
