package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Deletes a tree: files and links as they are visited, each directory once it is empty. Links are
 * deleted, never followed.
 */
public final class DeleteTreeVisitor extends SimpleFileVisitor<Path> {
    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException {
        Files.delete(file);
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult postVisitDirectory(Path directory, IOException error) throws IOException {
        if (error != null) {
            throw error;
        }
        Files.delete(directory);
        return FileVisitResult.CONTINUE;
    }
}
