package unnamed;

import java.io.IOException;

/** Downloading or installing failed on I/O, such as a dropped connection or a server error. */
public final class IoFailed implements ComponentInstallOutcome {
    public final IOException error;

    public IoFailed(IOException error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "IoFailed(error=" + this.error + ")";
    }
}
