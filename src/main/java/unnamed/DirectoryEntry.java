package unnamed;

import java.io.File;

/** A folder of a game source still to copy: its document id, the folder it is copied into, its depth. */
public final class DirectoryEntry {
    public final String documentId;
    public final File directory;
    public final int depth;

    public DirectoryEntry(String documentId, File directory, int depth) {
        this.documentId = documentId;
        this.directory = directory;
        this.depth = depth;
    }
}
