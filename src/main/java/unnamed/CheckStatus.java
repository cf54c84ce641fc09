package unnamed;

/**
 * Outcome of the settings screen's device check: still checking, supported, unsupported, or the
 * device facts could not be read.
 */
public enum CheckStatus {
    Checking,
    Supported,
    Unsupported,
    Unavailable
}
