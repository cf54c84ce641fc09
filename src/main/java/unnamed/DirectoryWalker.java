package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/**
 * Walk state of one directory: emits its children first, then the directory itself.
 */
public final class DirectoryWalker extends FileNode {
    public boolean selfEmitted;
    public File[] children;
    public int childIndex;
    public boolean listingFailed;
    public final WalkOwner owner;

    public DirectoryWalker(WalkOwner owner, File file) {
        super(file);
        this.owner = owner;
    }

    @Override
    public final File nextFile() {
        boolean listingFailed = this.listingFailed;
        File file = this.file;
        if (!listingFailed && this.children == null) {
            // The children are listed once, unless the enter filter rejects the directory.
            Function1 onEnter = owner.registry.filter;
            if (onEnter != null && !(Boolean) onEnter.invoke(file)) {
                // A rejected directory emits nothing, not even itself. children stays null, so the
                // filter runs again on the next call.
                return null;
            }
            if ((this.children = file.listFiles()) == null) {
                // A failed listing still lets the directory itself be emitted once.
                this.listingFailed = true;
            }
        }
        File[] localChildren = this.children;
        if (localChildren != null && childIndex < localChildren.length) {
            return localChildren[childIndex++];
        }
        if (!selfEmitted) {
            selfEmitted = true;
            return file;
        }
        return null;
    }
}
