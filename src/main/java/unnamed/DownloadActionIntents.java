package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.normebex.emucorep.runtime.download.RuntimeDownloadActionReceiver;
import com.normebex.emucorep.runtime.download.RuntimeDownloadScheduler;

/**
 * The broadcast intents behind the buttons of a download notification, addressed to
 * RuntimeDownloadActionReceiver and carrying the download id.
 */
public final class DownloadActionIntents {
    private DownloadActionIntents() {
    }

    /**
     * Each download and action gets its own request code, so the buttons of one notification
     * never replace each other's intents.
     */
    public static PendingIntent create(Context context, String downloadId, String action) {
        Intent intent = new Intent(action)
                .setClass(context, RuntimeDownloadActionReceiver.class)
                .setPackage(context.getPackageName())
                .putExtra(RuntimeDownloadScheduler.KEY_DOWNLOAD_ID, downloadId);
        int requestCode = (downloadId + action).hashCode();
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
