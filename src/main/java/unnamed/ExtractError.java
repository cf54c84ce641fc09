package unnamed;

/**
 * Why extraction refused an archive. The order is fixed: the failure messages are chosen by
 * ordinal.
 */
public enum ExtractError {
    /** An entry or link target leaves the component root, or its name is absolute or malformed. */
    UnsafePath,
    /** Two entries name the same path, ignoring case and separator style. */
    DuplicatePath,
    /** A written file turned out to be a symbolic link, or a directory on its path is one. */
    SymbolicLink,
    TooManyFiles,
    TooManyDirectories,
    UnpackedSizeExceeded,
    DeclaredFileCountMismatch,
    DeclaredSizeMismatch,
    /** An entry names the component marker file, which only the installer writes. */
    ReservedPath,
    InsufficientStorage,
    UnsupportedEntryType
}
