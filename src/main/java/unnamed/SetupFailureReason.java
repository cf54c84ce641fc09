package unnamed;

/** Why an import source was refused; UnsupportedArchitecture is an executable for a machine other than x86 or x86-64 (e.g. Arm64). */
public enum SetupFailureReason {
    ReadPermissionUnavailable,
    SourceUnavailable,
    UnsupportedFile,
    ExecutableNotFound,
    InvalidExecutable,
    UnsupportedArchitecture,
    InsufficientStorage
}
