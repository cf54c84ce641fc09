/*
 * Checks a walked tree so that no symbolic link it meets points outside root; on the first one
 * that does it throws ComponentSecurityException. Directories always continue the walk.
 * Files.walkFileTree without FOLLOW_LINKS hands symlinks to visitFile, which is where the check
 * runs.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import kotlin.text.StringsKt;

public final class SymlinkGuardVisitor extends SimpleFileVisitor {
    public final Path root;

    public SymlinkGuardVisitor(Path root) {
        this.root = root;
    }

    @Override
    public final FileVisitResult preVisitDirectory(Object obj, BasicFileAttributes attrs) {
        return FileVisitResult.CONTINUE;
    }

    @Override
    public final FileVisitResult visitFile(Object obj, BasicFileAttributes attrs) throws IOException {
        Path path = (Path) obj;
        if (Files.isSymbolicLink(path)) {
            // The link target is read, not followed, so a dangling link is still checked.
            Path target = Files.readSymbolicLink(path);
            // absolute link targets are interpreted relative to the component root
            Path resolved = target.isAbsolute()
                    ? this.root.resolve(StringsKt.removePrefix(target.toString(), "/"))
                    : path.getParent().resolve(target);
            // normalize removes ".." parts: a link at root/a/l to "../../x" becomes the parent of
            // root plus x and is rejected. startsWith compares whole path components.
            if (!resolved.normalize().startsWith(this.root)) {
                throw new ComponentSecurityException("Symbolic link escapes component root");
            }
        }
        return FileVisitResult.CONTINUE;
    }
}
