/*
 * Fixed set of eight install failure reasons, in ordinal order from UnsupportedDevice to Unknown.
 */
package unnamed;

public enum InstallFailureReason {
    UnsupportedDevice,
    InsufficientStorage,
    StorageUnavailable,
    PermissionDenied,
    ComponentsUnavailable,
    VerificationFailed,
    Cancelled,
    Unknown,
}
