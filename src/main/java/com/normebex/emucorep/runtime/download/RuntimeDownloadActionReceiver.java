package com.normebex.emucorep.runtime.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the pause, resume, cancel and retry buttons of download notifications (intents made by
 * DownloadActionIntents) and hands them to the scheduler.
 */
public final class RuntimeDownloadActionReceiver extends BroadcastReceiver {
    public static final String ACTION_PAUSE = "com.normebex.emucorep.action.PAUSE_RUNTIME_DOWNLOAD";
    public static final String ACTION_RESUME = "com.normebex.emucorep.action.RESUME_RUNTIME_DOWNLOAD";
    public static final String ACTION_CANCEL = "com.normebex.emucorep.action.CANCEL_RUNTIME_DOWNLOAD";
    public static final String ACTION_RETRY = "com.normebex.emucorep.action.RETRY_RUNTIME_DOWNLOAD";
    /** Read by the notification code before it builds the button intents; carries no meaning. */
    public static final int marker = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String downloadId = intent.getStringExtra(RuntimeDownloadScheduler.KEY_DOWNLOAD_ID);
        String action = intent.getAction();
        if (downloadId == null || action == null) {
            return;
        }
        switch (action) {
            case ACTION_PAUSE:
                RuntimeDownloadScheduler.pause(context, downloadId);
                break;
            case ACTION_RESUME:
                RuntimeDownloadScheduler.resume(context, downloadId);
                break;
            case ACTION_CANCEL:
                RuntimeDownloadScheduler.cancel(context, downloadId);
                break;
            case ACTION_RETRY:
                RuntimeDownloadScheduler.retry(context, downloadId);
                break;
            default:
                break;
        }
    }
}
