package unnamed;

/** A game import still running on the Library screen, known by the path it imports from. */
public final class PendingImport {
    public final String path;

    public PendingImport(String path) {
        this.path = path;
    }
}
