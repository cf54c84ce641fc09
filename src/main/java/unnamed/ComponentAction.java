/*
 * Each invoke forwards to RuntimeDownloadScheduler one action for a single component, using the
 * view model's application as the Context. Every action but remove is a single scheduler call;
 * remove also deletes the component's stored record file.
 */
package unnamed;

import android.content.Context;
import com.normebex.emucorep.runtime.download.RuntimeDownloadScheduler;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Downloads-screen action on the download of componentId, run by Flusher.runAction. kind picks
 * it: 0 resume, 1 retry, 2 cancel, 3 remove (cancel and forget the record), 4 pause.
 */
public final class ComponentAction implements Function0<Object> {
    public final Flusher viewModel;
    public final String componentId;
    public final int kind;

    public ComponentAction(Flusher viewModel, String componentId, int kind) {
        this.viewModel = viewModel;
        this.componentId = componentId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The application rather than an activity is passed, so the scheduler gets a Context that
        // lasts as long as the process.
        Context context = this.viewModel.application;
        switch (this.kind) {
            case 0:
                RuntimeDownloadScheduler.resume(context, this.componentId);
                break;
            case 1:
                RuntimeDownloadScheduler.retry(context, this.componentId);
                break;
            case 2:
                RuntimeDownloadScheduler.cancel(context, this.componentId);
                break;
            // The download is cancelled before its record file is deleted, and the delete runs
            // under RuntimeRecords.LOCK so it does not interleave with other code holding that
            // lock.
            case 3:
                RuntimeDownloadScheduler.cancel(context, this.componentId);
                synchronized (RuntimeRecords.LOCK) {
                    new File(RuntimeRecords.recordsDirectory(context), this.componentId + ".properties").delete();
                }
                break;
            // Any kind outside 0 to 3 lands here, so 4 and every unlisted value pause.
            default:
                RuntimeDownloadScheduler.pause(context, this.componentId);
                break;
        }
        return Unit.INSTANCE;
    }
}
