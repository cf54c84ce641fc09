package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

/** Where archive entries may go under a component root, and the directories that lead there. */
public final class ZipPaths {
    /** The marker ComponentInstaller writes into an installed component. */
    public static final String MARKER_NAME = ".emucorep-component";

    private ZipPaths() {
    }

    /**
     * The path an entry named name is written to under root. Backslashes count as separators and
     * "." segments are dropped; an empty or absolute name, a NUL, a ".." segment or a drive letter
     * is refused, and so is the marker file.
     */
    public static Path resolveEntry(Path root, String name) throws UnsafeEntryException {
        String normalized = name.replace('\\', '/');
        if (normalized.isEmpty() || normalized.startsWith("/") || normalized.indexOf('\0') >= 0
                || (normalized.length() > 1 && normalized.charAt(1) == ':')) {
            throw new UnsafeEntryException(ExtractError.UnsafePath);
        }
        Path target = root;
        for (String segment : normalized.split("/")) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                throw new UnsafeEntryException(ExtractError.UnsafePath);
            }
            target = target.resolve(segment);
        }
        if (target.equals(root) || !target.normalize().startsWith(root)) {
            throw new UnsafeEntryException(ExtractError.UnsafePath);
        }
        if (target.getParent().equals(root) && target.getFileName().toString().equalsIgnoreCase(MARKER_NAME)) {
            throw new UnsafeEntryException(ExtractError.ReservedPath);
        }
        return target;
    }

    /**
     * Creates directory and its missing parents below root. A path element that exists as a
     * symbolic link or as a file is refused, so nothing is ever written through a link.
     */
    public static void createDirectories(Path root, Path directory) throws IOException {
        if (!directory.normalize().startsWith(root)) {
            throw new UnsafeEntryException(ExtractError.UnsafePath);
        }
        Path current = root;
        for (Path element : root.relativize(directory)) {
            current = current.resolve(element);
            if (Files.isSymbolicLink(current)) {
                throw new UnsafeEntryException(ExtractError.SymbolicLink);
            }
            if (Files.exists(current, LinkOption.NOFOLLOW_LINKS)) {
                if (!Files.isDirectory(current, LinkOption.NOFOLLOW_LINKS)) {
                    throw new UnsafeEntryException(ExtractError.DuplicatePath);
                }
            } else {
                Files.createDirectory(current);
            }
        }
    }
}
