/*
 * Value object for an ActivationResult that holds the active directory and whether a previous
 * version is available. Equality, hash code and text form are all derived from exactly these two
 * fields.
 */
package unnamed;

import java.io.File;

public final class ActivatedState implements ActivationResult {
    public final File activeDirectory;
    public final boolean previousVersionAvailable;

    public ActivatedState(File file, boolean previousVersionAvailable) {
        this.activeDirectory = file;
        this.previousVersionAvailable = previousVersionAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActivatedState) {
                ActivatedState activatedState = (ActivatedState) obj;
                // Directories are compared with File.equals, so two states match only when both
                // the file and the flag are equal.
                if (this.activeDirectory.equals(activatedState.activeDirectory) && this.previousVersionAvailable == activatedState.previousVersionAvailable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a true flag adds Boolean.hashCode(true), which is 1231, to 31 times the
        // directory's hash.
        return Boolean.hashCode(this.previousVersionAvailable) + (this.activeDirectory.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Activated(activeDirectory=" + this.activeDirectory + ", previousVersionAvailable=" + this.previousVersionAvailable + ")";
    }
}
