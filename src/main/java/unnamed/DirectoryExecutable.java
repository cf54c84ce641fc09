package unnamed;

/** The executable chosen in a game folder, and the folder's total size (null when a size was unknown). */
public final class DirectoryExecutable {
    public final SourceUri executable;
    public final Long totalSize;

    public DirectoryExecutable(SourceUri executable, Long totalSize) {
        this.executable = executable;
        this.totalSize = totalSize;
    }
}
