package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * Collects the save files below one save location's directory into files as PathEntry values,
 * within the scanner's SaveDiscoveryLimits: 50,000 files and 16 GiB in all, counted over every
 * location of one scan (totalBytes is shared). Symbolic links are not followed or collected.
 */
public final class SaveFileVisitor extends SimpleFileVisitor<Path> {
    public static final int MAXIMUM_FILES = 50000;
    public static final long MAXIMUM_TOTAL_BYTES = 17179869184L;

    public final Path root;
    public final List files;
    public final WinePrefixScanner scanner;
    public final Ref.LongRef totalBytes;
    public final ResolvedSaveLocation location;

    public SaveFileVisitor(Path root, List files, WinePrefixScanner scanner, Ref.LongRef totalBytes, ResolvedSaveLocation location) {
        this.root = root;
        this.files = files;
        this.scanner = scanner;
        this.totalBytes = totalBytes;
        this.location = location;
    }

    @Override
    public final FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException {
        if (!attributes.isRegularFile()) {
            return FileVisitResult.CONTINUE;
        }
        if (this.files.size() >= MAXIMUM_FILES) {
            throw new IOException("Save location has too many files");
        }
        this.totalBytes.element += attributes.size();
        if (this.totalBytes.element > MAXIMUM_TOTAL_BYTES) {
            throw new IOException("Save files are too large");
        }
        // Paths inside the location are kept with '/' between names, as a save archive stores them.
        StringBuilder relativePath = new StringBuilder();
        for (Path name : this.root.relativize(file)) {
            if (relativePath.length() != 0) {
                relativePath.append('/');
            }
            relativePath.append(name.toString());
        }
        this.files.add(new PathEntry(this.location.location.id, relativePath.toString(), file.toFile()));
        return FileVisitResult.CONTINUE;
    }
}
