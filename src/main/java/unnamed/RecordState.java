package unnamed;

/**
 * Where a download record stands in the download worker's life cycle. A record that is
 * DOWNLOADED or COMPLETED is never downloaded again.
 */
public enum RecordState {
    QUEUED,
    RUNNING,
    COOLDOWN,
    READY_FOR_INSTALL,
    DOWNLOADED,
    COMPLETED,
    FAILED
}
