package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown from inside extraction when the install is cancelled, to stop it at once. */
public final class InstallCancelledException extends CancellationException {
    public InstallCancelledException() {
        super("Component install was cancelled");
    }
}
