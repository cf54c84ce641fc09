package unnamed;

import android.app.Application;
import java.io.File;

/** Checks whether the runtime is installed, for the library's availability states. */
public final class StateStore {
    public final Application application;

    public StateStore(Application application) {
        this.application = application;
    }

    /**
     * Ready when the internal files dir or an external files dir holds an active runtime profile,
     * otherwise blocked by RuntimeMissing.
     */
    public final ScanOutcome scan() {
        if (ActivationStore.loadActiveState(FileLocator.locate(new RuntimeStorageTarget(Platform.Internal, this.application.getFilesDir().getAbsolutePath()))) != null) {
            return ScanOutcome.Ready.INSTANCE;
        }
        for (File directory : this.application.getExternalFilesDirs(null)) {
            if (directory != null && ActivationStore.loadActiveState(FileLocator.locate(new RuntimeStorageTarget(Platform.ExternalAppStorage, directory.getAbsolutePath()))) != null) {
                return ScanOutcome.Ready.INSTANCE;
            }
        }
        return new BlockedState(BlockingIssue.RuntimeMissing);
    }
}
