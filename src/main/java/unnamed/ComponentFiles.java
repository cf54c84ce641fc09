package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/** Checks on the files of an extracted component. */
public final class ComponentFiles {
    private ComponentFiles() {
    }

    /**
     * A component can be moved to another storage root only when no symbolic link in it names an
     * absolute target; such a link would still point into the old place. A tree that cannot be
     * read counts as not relocatable.
     */
    public static boolean isRelocatable(File directory) {
        try (Stream<Path> walk = Files.walk(directory.toPath())) {
            return walk.filter(Files::isSymbolicLink).noneMatch(link -> {
                try {
                    return Files.readSymbolicLink(link).isAbsolute();
                } catch (IOException e) {
                    return true;
                }
            });
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
