/*
 * Runs one runtime download as a background job. It reads the download id from the job input and
 * loads the stored record. It stops early with success when the record is gone or is already
 * DOWNLOADED or COMPLETED. Otherwise it marks the record RUNNING and hands it to provisionRuntime,
 * forwarding each progress update to WorkManager. The outcome becomes a record state and a job
 * result: READY_FOR_INSTALL with success, COOLDOWN with retry, or FAILED with failure. Every
 * read-modify-write of the record in the helpers holds RuntimeRecords.LOCK, so it cannot
 * interleave with other code holding that lock.
 */
package com.normebex.emucorep.runtime.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RecordState
import unnamed.RuntimeRecord
import unnamed.RuntimeRecords

class RuntimeDownloadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing id ends the job with a failure result, which WorkManager does not retry.
        val downloadId = inputData.getString(RuntimeDownloadScheduler.KEY_DOWNLOAD_ID)
            ?: return@withContext Result.failure()

        val record = RuntimeRecords.findRecord(applicationContext, downloadId)
            ?: return@withContext Result.failure()

        // This check rereads the record, so a record that vanishes after the lookup above is
        // skipped with success rather than failed.
        if (shouldSkipDownload(downloadId)) return@withContext Result.success()

        // If the record is deleted meanwhile, updateWorkRecord returns the record passed in
        // unchanged, so runningRecord may still carry its earlier state.
        val runningRecord = updateWorkRecord(record) { current ->
            current.copy(
                state = RecordState.RUNNING,
                failureCodeName = null,
                failureMessage = null,
            )
        }

        // runAttemptCount is 0 on the first run and goes up by one on each retry.
        val result = provisionRuntime(
            context = applicationContext,
            record = runningRecord,
            attempt = runAttemptCount,
            maxAttempts = RuntimeDownloadScheduler.MAX_ATTEMPTS,
        ) { progress ->
            setProgress(progress.toWorkData())
        }

        when (result) {
            is RuntimeProvisionResult.Downloaded -> {
                val token = result.token
                // The token's file and url are copied into a RuntimeTokenWrapper; with no token,
                // the record gets no wrapper.
                val readyToken = if (token == null) null else RuntimeTokenWrapper(path = token.file, url = token.url)
                updateRecordState(
                    downloadId = runningRecord.id,
                    state = RecordState.READY_FOR_INSTALL,
                    token = readyToken,
                )
                Result.success()
            }
            is RuntimeProvisionResult.Transient -> {
                updateRecordState(
                    downloadId = runningRecord.id,
                    state = RecordState.COOLDOWN,
                    status = RuntimeDownloadFailure.RETRYING,
                    message = result.message,
                    failureCode = result.failure?.name,
                )
                // Result.retry lets WorkManager run the job again under its backoff policy, with
                // runAttemptCount one higher.
                Result.retry()
            }
            is RuntimeProvisionResult.Failed -> {
                updateRecordState(
                    downloadId = runningRecord.id,
                    state = RecordState.FAILED,
                    status = result.failure,
                    message = result.message,
                    failureCode = result.failure?.name,
                )
                Result.failure()
            }
        }
    }

    /**
     * Returns true only for a missing record or one in DOWNLOADED or COMPLETED; any other state
     * lets the download run again.
     */
    fun shouldSkipDownload(downloadId: String): Boolean {
        val record = synchronized(RuntimeRecords.LOCK) {
            RuntimeRecords.findRecord(applicationContext, downloadId)
        }
        // A missing record counts as a reason to skip.
        return when (record?.state) {
            null,
            RecordState.DOWNLOADED,
            RecordState.COMPLETED,
            -> true
            else -> false
        }
    }

    /**
     * Rereads the record under the lock, applies transform to that latest copy, then zeroes the
     * byte counters, clears the failure fields, stamps the time and saves the result. Because the
     * failure fields are cleared after transform, a transform cannot keep them set. When the
     * record no longer exists, nothing is saved and the given record is returned.
     */
    fun updateWorkRecord(
        record: RuntimeRecord,
        transform: (RuntimeRecord) -> RuntimeRecord,
    ): RuntimeRecord = synchronized(RuntimeRecords.LOCK) {
            val latest = RuntimeRecords.findRecord(applicationContext, record.id) ?: return@synchronized null
            transform(latest).copy(
                downloadedBytes = 0L,
                totalDownloadBytes = 0L,
                bytesPerSecond = 0L,
                failureCodeName = null,
                failureMessage = null,
                updatedAtEpochMillis = System.currentTimeMillis(),
            ).also { RuntimeRecords.saveRecord(applicationContext, it) }
        } ?: record
}
