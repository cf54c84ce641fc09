package unnamed;

/**
 * Why applying the setup failed. The summary maps the ordinals one to one to its failure texts.
 */
public enum SetupFailure {
    UnsupportedDevice,
    InsufficientStorage,
    StorageUnavailable,
    PermissionDenied,
    ComponentsUnavailable,
    VerificationFailed,
    Cancelled,
    Unknown
}
