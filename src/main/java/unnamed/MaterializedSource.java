/*
 * A value pair of an executable file and a working directory, compared and hashed on both fields.
 */
package unnamed;

import java.io.File;

public final class MaterializedSource {
    public final File executable;
    public final File workingDirectory;

    public MaterializedSource(File executable, File workingDirectory) {
        this.executable = executable;
        this.workingDirectory = workingDirectory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaterializedSource)) {
            return false;
        }
        MaterializedSource source = (MaterializedSource) other;
        // Both fields are dereferenced here and in hashCode, so neither may be null. File.equals
        // compares abstract paths, so a relative and an absolute form of one file are unequal.
        if (!this.executable.equals(source.executable)) {
            return false;
        }
        return this.workingDirectory.equals(source.workingDirectory);
    }

    @Override
    public final int hashCode() {
        return this.workingDirectory.hashCode() + (this.executable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label reads MaterializedGameSource, not the class name.
        return "MaterializedGameSource(executable=" + this.executable + ", workingDirectory=" + this.workingDirectory + ")";
    }
}
