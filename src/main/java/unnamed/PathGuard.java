package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

/** Keeps save paths from reaching outside a Wine prefix through symbolic links. */
public final class PathGuard {
    private PathGuard() {
    }

    /**
     * Whether path, or a directory between it and root (root itself not counted), is a symbolic
     * link. path must lie under root.
     */
    public static boolean isUnsafe(Path path, Path root) {
        for (Path current = path; current != null && !current.equals(root); current = current.getParent()) {
            if (Files.isSymbolicLink(current)) {
                return true;
            }
        }
        return false;
    }
}
