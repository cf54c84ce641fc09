package unnamed;

/** How a library game is played: through its installer or archive first, or from its folder or executable. */
public enum InstallKind {
    Installer,
    Archive,
    GameDirectory,
    PortableExecutable
}
