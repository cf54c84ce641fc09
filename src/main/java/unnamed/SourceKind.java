package unnamed;

/** What an imported source is: a game folder, a Windows executable, an MSI package or an archive. */
public enum SourceKind {
    Directory,
    Executable,
    MsiPackage,
    Archive
}
