package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Walks an installed component and stops at the first symbolic link that resolves outside root,
 * leaving that link in found. Absolute link targets count from the component root.
 */
public final class SymlinkVisitor extends SimpleFileVisitor<Path> {
    public final ValueWrapper found;
    public final Path root;

    public SymlinkVisitor(ValueWrapper found, Path root) {
        this.found = found;
        this.root = root;
    }

    @Override
    public FileVisitResult visitFile(Path path, BasicFileAttributes attributes) throws IOException {
        if (Files.isSymbolicLink(path)) {
            Path target = Files.readSymbolicLink(path);
            Path resolved = target.isAbsolute()
                    ? this.root.resolve(this.root.getRoot().relativize(target))
                    : path.getParent().resolve(target);
            if (!resolved.normalize().startsWith(this.root)) {
                this.found.value = path;
                return FileVisitResult.TERMINATE;
            }
        }
        return FileVisitResult.CONTINUE;
    }
}
