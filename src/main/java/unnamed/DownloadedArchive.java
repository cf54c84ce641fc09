package unnamed;

import java.io.File;

/** A downloaded archive that passed verification, moved to its place under archives/. */
public final class DownloadedArchive implements DownloadResult {
    public final File file;

    public DownloadedArchive(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "DownloadedArchive(file=" + this.file + ")";
    }
}
