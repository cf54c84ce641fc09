package com.normebex.emucorep.runtime.download;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import unnamed.DownloadStatus;
import unnamed.RecordState;
import unnamed.RuntimeComponent;
import unnamed.RuntimeRecord;
import unnamed.RuntimeRecords;

/**
 * Starts, pauses, resumes, retries and cancels component downloads. Each download is one unique
 * RuntimeDownloadWorker work named after its download id (the component id), tagged
 * runtime_component_download, and run only on a connected network.
 */
public final class RuntimeDownloadScheduler {
    public static final String KEY_DOWNLOAD_ID = "runtime_download_id";
    /** Transient failures are retried until the worker's run attempt reaches this count. */
    public static final int MAX_ATTEMPTS = 3;
    public static final String TAG = "runtime_component_download";

    private RuntimeDownloadScheduler() {
    }

    public static String uniqueWorkName(String downloadId) {
        return TAG + ":" + downloadId;
    }

    /**
     * Records a queued download of component into the runtime storage at storageRoot, replacing
     * an earlier record of it, and enqueues its worker. Returns the download id.
     */
    public static String enqueue(Context context, RuntimeComponent component, File storageRoot) throws IOException {
        String downloadId = component.componentId;
        synchronized (RuntimeRecords.LOCK) {
            RuntimeRecords.saveRecord(context, new RuntimeRecord(downloadId, component, storageRoot.getCanonicalPath(),
                    RecordState.QUEUED, DownloadStatus.Queued, 0L, 0L, 0L, 0L, null, null, null, System.currentTimeMillis()));
        }
        schedule(context, downloadId);
        return downloadId;
    }

    /** Runs a paused download again; it resumes from its partial file. */
    public static void resume(Context context, String downloadId) {
        requeue(context, downloadId);
    }

    /** Runs a failed download again from its first attempt. */
    public static void retry(Context context, String downloadId) {
        requeue(context, downloadId);
    }

    /** Stops the worker and keeps the partial file, so resume continues where it stopped. */
    public static void pause(Context context, String downloadId) {
        WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName(downloadId));
        setStatus(context, downloadId, DownloadStatus.Paused);
    }

    public static void cancel(Context context, String downloadId) {
        WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName(downloadId));
        setStatus(context, downloadId, DownloadStatus.Cancelled);
    }

    private static void requeue(Context context, String downloadId) {
        synchronized (RuntimeRecords.LOCK) {
            RuntimeRecord record = RuntimeRecords.findRecord(context, downloadId);
            if (record == null) {
                return;
            }
            RuntimeRecords.saveRecord(context, new RuntimeRecord(record.id, record.component, record.installDirectory,
                    RecordState.QUEUED, DownloadStatus.Queued, 0L, 0L, 0L, 0L, null, null, record.token, System.currentTimeMillis()));
        }
        schedule(context, downloadId);
    }

    private static void setStatus(Context context, String downloadId, DownloadStatus status) {
        synchronized (RuntimeRecords.LOCK) {
            RuntimeRecord record = RuntimeRecords.findRecord(context, downloadId);
            if (record != null) {
                RuntimeRecords.saveRecord(context, new RuntimeRecord(record.id, record.component, record.installDirectory,
                        record.state, status, record.downloadedBytes, record.totalDownloadBytes, 0L, 0L,
                        record.failureCodeName, record.failureMessage, record.token, System.currentTimeMillis()));
            }
        }
    }

    private static void schedule(Context context, String downloadId) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RuntimeDownloadWorker.class)
                .setInputData(new Data.Builder().putString(KEY_DOWNLOAD_ID, downloadId).build())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
                .addTag(TAG)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueWorkName(downloadId), ExistingWorkPolicy.REPLACE, request);
    }
}
