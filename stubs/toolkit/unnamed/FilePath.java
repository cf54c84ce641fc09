// Stand-in for the data store's single-process coordinator.
package unnamed;

/**
 * Stand-in for the coordinator a data store file gets when one process uses it: it knows the
 * canonical path of the file it guards.
 */
public final class FilePath {
    public final String filePath;

    public FilePath(String filePath) {
        this.filePath = filePath;
    }
}
