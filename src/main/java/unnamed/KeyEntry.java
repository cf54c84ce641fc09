package unnamed;

/** An entry known by its key. */
public final class KeyEntry {
    public final String key;

    public KeyEntry(String key) {
        this.key = key;
    }
}
