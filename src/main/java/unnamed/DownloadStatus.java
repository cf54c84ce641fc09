package unnamed;

/**
 * What a component download is doing, as shown in its notification and on the Downloads screen.
 * The order is fixed: both switch on the ordinals, and so does the setup coordinator.
 */
public enum DownloadStatus {
    Queued,
    Downloading,
    Paused,
    WaitingForNetwork,
    Verifying,
    Installing,
    Completed,
    Failed,
    Cancelled;

    /**
     * Queued, downloading, waiting for the network, verifying and installing downloads are still
     * running: their notifications stay and offer pause and cancel.
     */
    public final boolean isActive() {
        return this == Queued || this == Downloading || this == WaitingForNetwork || this == Verifying || this == Installing;
    }
}
