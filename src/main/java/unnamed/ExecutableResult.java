package unnamed;

/** What an import source is, the executable chosen in it (null for installers and archives), and its total size when counted. */
public final class ExecutableResult {
    public final SourceKind kind;
    public final SourceUri source;
    public final Long size;

    public ExecutableResult(SourceKind kind, SourceUri source, Long size) {
        this.kind = kind;
        this.source = source;
        this.size = size;
    }

    /** Leaves out the values whose bit is set in defaults: 2 the executable, 4 the size. */
    public ExecutableResult(SourceKind kind, SourceUri source, int defaults) {
        this(kind, (defaults & 2) != 0 ? null : source, (Long) null);
    }
}
