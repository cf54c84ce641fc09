package unnamed;

import java.io.File;

/**
 * One save file a scan found: the id of the save location it lies in, its slash-separated path
 * inside that location, and the file itself.
 */
public final class PathEntry {
    public final String locationKey;
    public final String relativePath;
    public final File file;

    public PathEntry(String locationKey, String relativePath, File file) {
        this.locationKey = locationKey;
        this.relativePath = relativePath;
        this.file = file;
    }
}
