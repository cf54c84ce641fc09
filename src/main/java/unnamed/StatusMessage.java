package unnamed;

/**
 * The runtime manifest's state as the Downloads screen words it (RuntimeDownloadsKt.getStatusMessageRes
 * switches on the ordinals): loading, available, missing, invalid, or the catalog timed out.
 */
public enum StatusMessage {
    Loading,
    Available,
    Missing,
    Invalid,
    TimedOut
}
