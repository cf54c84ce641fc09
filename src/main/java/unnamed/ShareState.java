package unnamed;

/**
 * The Save Manager's state for the selected game: its id and title, what the last scan of its
 * prefix found (whether there are saves, how many locations and files, and when), whether a scan
 * or transfer is running, the last transfer finished with its file count and whether an import
 * backed up the old saves first, and the last error.
 */
public final class ShareState {
    public final String id;
    public final String title;
    public final boolean hasSaves;
    public final int locationCount;
    public final long scannedAtEpochMillis;
    public final int fileCount;
    public final boolean busy;
    public final ShareOption result;
    public final int transferredFiles;
    public final boolean backedUp;
    public final String error;

    public ShareState(String id, String title, boolean hasSaves, int locationCount, long scannedAtEpochMillis, int fileCount,
            boolean busy, ShareOption result, int transferredFiles, boolean backedUp, String error) {
        this.id = id;
        this.title = title;
        this.hasSaves = hasSaves;
        this.locationCount = locationCount;
        this.scannedAtEpochMillis = scannedAtEpochMillis;
        this.fileCount = fileCount;
        this.busy = busy;
        this.result = result;
        this.transferredFiles = transferredFiles;
        this.backedUp = backedUp;
        this.error = error;
    }

    /**
     * A state with only a game. Each set bit of defaults leaves its field (bit 0 id, 1 title, 2 to
     * 10 the others in order) at its default (null, false, 0 or None); a clear bit 6 marks the
     * state busy, as when a game is selected and its scan starts (1980). 2047 is the empty state.
     */
    public ShareState(int defaults, String id, String title) {
        this((defaults & 1) != 0 ? null : id, (defaults & 2) != 0 ? null : title, false, 0, 0L, 0, (defaults & 64) == 0,
                ShareOption.None, 0, false, null);
    }

    /** Each set bit of keep (2 to 10, the fields after title in order) keeps the current value; id and title are always kept. */
    public static ShareState copy(ShareState current, boolean hasSaves, int locationCount, long scannedAtEpochMillis, int fileCount,
            boolean busy, ShareOption result, int transferredFiles, boolean backedUp, String error, int keep) {
        return new ShareState(current.id, current.title,
                (keep & 4) != 0 ? current.hasSaves : hasSaves,
                (keep & 8) != 0 ? current.locationCount : locationCount,
                (keep & 16) != 0 ? current.scannedAtEpochMillis : scannedAtEpochMillis,
                (keep & 32) != 0 ? current.fileCount : fileCount,
                (keep & 64) != 0 ? current.busy : busy,
                (keep & 128) != 0 ? current.result : result,
                (keep & 256) != 0 ? current.transferredFiles : transferredFiles,
                (keep & 512) != 0 ? current.backedUp : backedUp,
                (keep & 1024) != 0 ? current.error : error);
    }

    @Override
    public final String toString() {
        return "ShareState(id=" + this.id + ", title=" + this.title + ", hasSaves=" + this.hasSaves + ", locationCount="
                + this.locationCount + ", scannedAtEpochMillis=" + this.scannedAtEpochMillis + ", fileCount=" + this.fileCount
                + ", busy=" + this.busy + ", result=" + this.result + ", transferredFiles=" + this.transferredFiles + ", backedUp="
                + this.backedUp + ", error=" + this.error + ")";
    }
}
