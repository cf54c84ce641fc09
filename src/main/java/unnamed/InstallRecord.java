package unnamed;

/**
 * An import to add to the library: the new game's id, what was picked (installer, executable or
 * folder), the inspected source, the free space when it was inspected, and when it was imported.
 */
public final class InstallRecord {
    public final String id;
    public final TargetType targetType;
    public final SourceInfo source;
    public final long availableBytes;
    public final long importedAtEpochMillis;

    public InstallRecord(String id, TargetType targetType, SourceInfo source, long availableBytes, long importedAtEpochMillis) {
        this.id = id;
        this.targetType = targetType;
        this.source = source;
        this.availableBytes = availableBytes;
        this.importedAtEpochMillis = importedAtEpochMillis;
    }

    /** A file name as a game title: without its extension, so "Star Harbor.exe" gives "Star Harbor". */
    public final String displayTitle(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String title = dot > 0 ? fileName.substring(0, dot).trim() : fileName.trim();
        return title.isEmpty() ? fileName : title;
    }
}
