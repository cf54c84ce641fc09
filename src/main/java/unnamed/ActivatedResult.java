package unnamed;

import java.io.File;

/**
 * The component is committed to activeDirectory; previousVersionAvailable tells whether the
 * replaced version was kept for rollback.
 */
public final class ActivatedResult implements InstallResult {
    public final File activeDirectory;
    public final boolean previousVersionAvailable;

    public ActivatedResult(File activeDirectory, boolean previousVersionAvailable) {
        this.activeDirectory = activeDirectory;
        this.previousVersionAvailable = previousVersionAvailable;
    }

    @Override
    public String toString() {
        return "ActivatedResult(activeDirectory=" + this.activeDirectory + ", previousVersionAvailable=" + this.previousVersionAvailable + ")";
    }
}
