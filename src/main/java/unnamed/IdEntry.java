package unnamed;

/** An entry known by its id. */
public final class IdEntry {
    public final String id;

    public IdEntry(String id) {
        this.id = id;
    }
}
