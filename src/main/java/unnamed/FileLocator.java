package unnamed;

import java.io.File;

/** Finds where the runtime lives in a storage: the runtime folder of the storage's path. */
public final class FileLocator {
    private FileLocator() {
    }

    /** The layout of the runtime in target, e.g. files/runtime for the internal files dir. */
    public static RuntimeLayout locate(RuntimeStorageTarget target) {
        return new RuntimeLayout(new File(target.absolutePath, "runtime"));
    }
}
