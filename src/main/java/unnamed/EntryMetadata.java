package unnamed;

/** The outcome of matching one library game against the catalog: its title, state, catalog id, cover file and when. */
public final class EntryMetadata {
    public final String title;
    public final MetadataState status;
    public final Long catalogGameId;
    public final String coverPath;
    public final Long resolvedAtEpochMillis;

    public EntryMetadata(String title, MetadataState status, Long catalogGameId, String coverPath, Long resolvedAtEpochMillis) {
        this.title = title;
        this.status = status;
        this.catalogGameId = catalogGameId;
        this.coverPath = coverPath;
        this.resolvedAtEpochMillis = resolvedAtEpochMillis;
    }
}
