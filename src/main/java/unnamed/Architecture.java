package unnamed;

import java.util.List;

/**
 * One Windows architecture of a prefix as graphics components serve it: its name in messages, the
 * directory under drive_c/windows its DLLs go to (targetDir), and the component directories that
 * may hold them, in order of preference.
 */
public final class Architecture {
    public final String name;
    public final String targetDir;
    public final List<String> directories;

    public Architecture(String name, String targetDir, List<String> directories) {
        this.name = name;
        this.targetDir = targetDir;
        this.directories = directories;
    }
}
