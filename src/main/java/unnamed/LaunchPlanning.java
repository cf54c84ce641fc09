package unnamed;

import java.io.File;

/**
 * The component-directory check under the name the settings device check calls it by.
 */
public final class LaunchPlanning {
    private LaunchPlanning() {
    }

    public static final boolean hasSubdirectoryMatching(File directory, String... prefixes) {
        return RuntimeComponentChecks.hasSubdirectoryMatching(directory, prefixes);
    }
}
