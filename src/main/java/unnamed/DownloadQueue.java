package unnamed;

import android.content.Context;
import com.normebex.emucorep.runtime.download.RuntimeDownloadScheduler;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Where the Downloads screen puts the components it downloads: each write records a queued download
 * and enqueues its worker (RuntimeDownloadScheduler).
 */
public final class DownloadQueue {
    public final Context context;

    public DownloadQueue(Context context) {
        this.context = context;
    }

    /** Queues component for download into the runtime storage at storageRoot. */
    public final void write(RuntimeComponent component, File storageRoot) {
        try {
            RuntimeDownloadScheduler.enqueue(this.context, component, storageRoot);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
