package unnamed;

/**
 * A GPU driver offered by the remote catalog, known by its key (its name in the catalog), with
 * the archive that installs it described as a component (download URL, SHA-256, sizes).
 */
public final class MapEntry {
    public final String key;
    public final RuntimeComponent component;

    public MapEntry(String key, RuntimeComponent component) {
        this.key = key;
        this.component = component;
    }
}
