package unnamed;

/** A language of the catalog, with its own name for itself and its locale tag (e.g. "pt-BR"). */
public final class GameLanguage {
    public final int id;
    public final String name;
    public final String nativeName;
    public final String localeTag;

    public GameLanguage(int id, String name, String nativeName, String localeTag) {
        this.id = id;
        this.name = name;
        this.nativeName = nativeName;
        this.localeTag = localeTag;
    }
}
