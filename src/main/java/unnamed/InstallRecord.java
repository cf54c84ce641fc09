package unnamed;

/** An import to add to the library: the new game's id, its inspected source, what was picked, and when. */
public final class InstallRecord {
    public final String id;
    public final SourceInfo source;
    public final TargetType targetType;
    public final long importedAtEpochMillis;

    public InstallRecord(String id, SourceInfo source, TargetType targetType, long importedAtEpochMillis) {
        this.id = id;
        this.source = source;
        this.targetType = targetType;
        this.importedAtEpochMillis = importedAtEpochMillis;
    }

    /** A file name as a game title: without its extension, so "Star Harbor.exe" gives "Star Harbor". */
    public final String displayTitle(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String title = dot > 0 ? fileName.substring(0, dot).trim() : fileName.trim();
        return title.isEmpty() ? fileName : title;
    }
}
