package unnamed;

import java.io.File;

/** The installed component is valid; file is its canonical directory. */
public final class ValidResult implements ValidationResult {
    public final File file;

    public ValidResult(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "ValidResult(file=" + this.file + ")";
    }
}
