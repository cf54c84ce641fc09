// Stand-in for the standard library's file-tree walk state.
package unnamed;

import java.io.File;

/**
 * Stand-in for the standard library's file-tree walk state: one file or directory of a walk,
 * which hands out the files under it one at a time.
 */
public abstract class FileNode {
    /** The file or directory this state walks. */
    public final File file;

    public FileNode(File file) {
        this.file = file;
    }

    /** The next file of this state, or null when it has none left. */
    public abstract File nextFile();
}
