package unnamed;

import android.content.Context;

import com.normebex.emucorep.runtime.download.RuntimeDownloadScheduler;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The download records of the app, as the setup coordinator searches them for a component that is
 * already installed.
 */
public final class RuntimeRecordStore {
    public final Context context;

    public RuntimeRecordStore(Context context) {
        this.context = context;
    }

    public final List<RuntimeRecord> records() {
        return RuntimeRecords.records(this.context);
    }

    /** Queues the download of component into the runtime storage at storageRoot and returns its record. */
    public final RuntimeRecord start(RuntimeComponent component, File storageRoot) throws IOException {
        return RuntimeRecords.findRecord(this.context, RuntimeDownloadScheduler.enqueue(this.context, component, storageRoot));
    }

    /** Runs the download downloadId again from its first attempt. */
    public final void retry(String downloadId) {
        RuntimeDownloadScheduler.retry(this.context, downloadId);
    }
}
