package unnamed;

/** Something that lists files and lists them again when told the files changed. */
public interface FileListingTarget {
    void refresh();
}
