/*
 * Walks a single directory level for a WalkOwner. The first accepted call returns the root file,
 * and later calls return its direct children one at a time until null. The children are listed
 * lazily on the first call after the root, and children and childIndex keep the position between
 * calls.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class FileWalker extends FileNode {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;
    public final WalkOwner owner;

    public FileWalker(WalkOwner owner, File file) {
        super(file);
        this.owner = owner;
    }

    // Yields the root itself first (if the filter accepts it), then its direct children.
    @Override
    public final File nextFile() {
        if (!this.rootVisited) {
            WalkRegistry context = this.owner.registry;
            Function1 predicate = context.filter;
            // A rejected root returns null without setting rootVisited, so each later call tests
            // the filter again and never reaches the children.
            if (predicate != null && !((Boolean) predicate.invoke(this.file)).booleanValue()) {
                return null;
            }

            this.rootVisited = true;
            return this.file;
        }

        File[] files = this.children;

        if (files != null) {
            if (this.childIndex >= files.length)
                return null;
        }

        if (files == null) {
            files = this.file.listFiles();
            this.children = files;
            // A null listing leaves children null, so listFiles runs again on the next call. An
            // empty listing is cached and then ends the walk through the length check above.
            if (files == null || files.length == 0)
                return null;
        }
        files.getClass();
        return files[this.childIndex++];
    }
}
