package com.normebex.emucorep.runtime.download

import android.content.Context
import android.os.SystemClock
import androidx.work.Data
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import unnamed.ActivationFailure
import unnamed.ComponentDownloader
import unnamed.ComponentInstaller
import unnamed.ComponentInstaller2
import unnamed.DownloadProgress
import unnamed.DownloadProgressSample
import unnamed.DownloadStatus
import unnamed.Failed
import unnamed.FailureReason
import unnamed.InstallComplete
import unnamed.InstallStart
import unnamed.Installed
import unnamed.InstallingState
import unnamed.IoFailed
import unnamed.ManifestErrors
import unnamed.NotificationHelper
import unnamed.ProgressEvent
import unnamed.RecordState
import unnamed.RuntimeRecord
import unnamed.RuntimeRecords
import unnamed.RuntimeStorage
import unnamed.StorageErrors
import unnamed.TaskDispatcher
import unnamed.UnsafeArchive2
import unnamed.ValidationErrors
import unnamed.VerificationFailure

/** Failure messages are stored cut to this many characters. */
private const val MAX_MESSAGE_LENGTH = 240

/**
 * Installs record's component into the runtime storage at record.installDirectory through
 * ComponentInstaller2: a valid installed copy is kept, otherwise the archive is downloaded
 * (resuming a partial file), verified, extracted, validated and committed. Progress updates the
 * record and its notification, and each progress sample goes to onProgress. An I/O failure is
 * transient until attempt reaches maxAttempts; every other failure is final.
 */
suspend fun provisionRuntime(
    context: Context,
    record: RuntimeRecord,
    attempt: Int,
    maxAttempts: Int,
    onProgress: suspend (DownloadProgressSample) -> Unit,
): RuntimeProvisionResult {
    val storage = RuntimeStorage(File(record.installDirectory))
    val installer = ComponentInstaller2(storage, ComponentDownloader(storage), ComponentInstaller(storage))
    val job = coroutineContext[Job]
    val outcome = installer.install(
        record.component,
        { job?.isActive == false },
        DownloadEvents(context, record.id, onProgress),
    )
    return when (outcome) {
        is Installed ->
            RuntimeProvisionResult.Downloaded(
                RuntimeProvisionResult.ProvisionedComponent(outcome.result.file, record.component.downloadUrl),
            )
        is Failed -> {
            // A download that failed verification is discarded, so a retry fetches it again
            // instead of verifying the same bytes.
            if (outcome.reason is VerificationFailure) {
                storage.getPartFile(record.component).delete()
            }
            RuntimeProvisionResult.Failed(failureOf(outcome.reason), messageOf(outcome, record))
        }
        is IoFailed -> {
            val message = (outcome.error.message ?: outcome.error.javaClass.simpleName).take(MAX_MESSAGE_LENGTH)
            if (attempt + 1 < maxAttempts) {
                RuntimeProvisionResult.Transient(message, RuntimeDownloadFailure.RETRYING)
            } else {
                RuntimeProvisionResult.Failed(RuntimeDownloadFailure.NETWORK_FAILED, message)
            }
        }
        // Skipped: the work was stopped before the install finished; it runs again when resumed.
        else -> RuntimeProvisionResult.Transient("Component download was stopped", null)
    }
}

/** Paused or Cancelled: set by the user while the work may still be ending. */
private fun DownloadStatus.isUserStopped(): Boolean = this == DownloadStatus.Paused || this == DownloadStatus.Cancelled

/** The progress keys the Downloads screen reads from WorkManager. */
fun DownloadProgressSample.toWorkData(): Data =
    Data.Builder()
        .putLong("downloaded", downloadedBytes)
        .putLong("total", totalBytes)
        .putLong("speed", bytesPerSecond)
        .putLong("eta", etaSeconds)
        .build()

/**
 * Records how the download ended: its state, the installed files (token), and for a failure its
 * message and code. A retried failure shows as waiting for the network, unless the user paused or
 * cancelled the download, a final one as failed, anything else as completed. The notification
 * follows.
 */
fun RuntimeDownloadWorker.updateRecordState(
    downloadId: String,
    state: RecordState,
    token: RuntimeTokenWrapper? = null,
    status: RuntimeDownloadFailure? = null,
    message: String? = null,
    failureCode: String? = null,
) {
    val updated = synchronized(RuntimeRecords.LOCK) {
        val latest = RuntimeRecords.findRecord(applicationContext, downloadId) ?: return
        latest.copy(
            state = state,
            status = when {
                // A pause or cancel stops the work, which then ends as if to be retried; the
                // status the user chose stays.
                state == RecordState.COOLDOWN && latest.status.isUserStopped() -> latest.status
                state == RecordState.COOLDOWN -> DownloadStatus.WaitingForNetwork
                state == RecordState.FAILED -> DownloadStatus.Failed
                else -> DownloadStatus.Completed
            },
            bytesPerSecond = 0L,
            etaSeconds = 0L,
            failureCodeName = failureCode ?: status?.name,
            failureMessage = message?.take(MAX_MESSAGE_LENGTH),
            token = token ?: latest.token,
            updatedAtEpochMillis = System.currentTimeMillis(),
        ).also { RuntimeRecords.saveRecord(applicationContext, it) }
    }
    NotificationHelper(applicationContext, 0).showDownloadNotification(updated)
}

/**
 * Turns ComponentInstaller2's events into record updates and notifications. Download progress is
 * sampled at most every 750 ms (and at completion) with an exponentially smoothed speed and an
 * ETA rounded up to whole seconds; the first event only sets the baseline.
 */
private class DownloadEvents(
    private val context: Context,
    private val downloadId: String,
    private val onProgress: suspend (DownloadProgressSample) -> Unit,
) : (Any?) -> Unit {
    private val notifications = NotificationHelper(context, 0)
    private var lastTime: Long? = null
    private var lastBytes = 0L
    private var smoothedSpeed = 0.0

    override fun invoke(event: Any?) {
        when (event) {
            is ProgressEvent -> {
                val sample = sample(event.progress) ?: return
                runBlocking { onProgress(sample) }
                update {
                    it.copy(
                        status = if (it.status.isUserStopped()) it.status else DownloadStatus.Downloading,
                        downloadedBytes = sample.downloadedBytes,
                        totalDownloadBytes = sample.totalBytes,
                        bytesPerSecond = sample.bytesPerSecond,
                        etaSeconds = sample.etaSeconds,
                        failureMessage = null,
                    )
                }
            }
            // TaskDispatcher case 12: only the validation step shows as verifying; every other step
            // as installing.
            is InstallingState -> update { TaskDispatcher(12, event).invoke(it) as RuntimeRecord }
            InstallStart.INSTANCE -> update { it.copy(status = DownloadStatus.Installing, bytesPerSecond = 0L, etaSeconds = 0L) }
            InstallComplete.INSTANCE -> update { it.copy(status = DownloadStatus.Completed, bytesPerSecond = 0L, etaSeconds = 0L) }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun sample(progress: DownloadProgress): DownloadProgressSample? {
        val now = SystemClock.elapsedRealtime()
        val complete = progress.downloaded >= progress.total
        val total = progress.total.coerceAtLeast(0L)
        val current = progress.downloaded.coerceIn(0L, total)
        val previousTime = lastTime
        if (previousTime == null) {
            lastTime = now
            lastBytes = current
            return DownloadProgressSample(current, total, 0L, 0L)
        }
        val elapsed = (now - previousTime).coerceAtLeast(0L)
        if (!complete && elapsed < 750L) {
            return null
        }
        val delta = (current - lastBytes).coerceAtLeast(0L)
        var speed = if (elapsed > 0L) delta * 1000.0 / elapsed else 0.0
        // A zero rate keeps the smoothed value; the first positive rate is taken as it is.
        if (speed <= 0.0) {
            speed = smoothedSpeed
        } else if (smoothedSpeed > 0.0) {
            speed = speed * 0.28 + smoothedSpeed * 0.72
        }
        smoothedSpeed = speed
        val bytesPerSecond = speed.toLong().coerceAtLeast(0L)
        val remaining = (total - current).coerceAtLeast(0L)
        val eta = if (bytesPerSecond > 0L && remaining > 0L) ceil(remaining.toDouble() / bytesPerSecond).toLong() else 0L
        lastTime = now
        lastBytes = current
        return DownloadProgressSample(current, total, bytesPerSecond, eta)
    }

    private fun update(transform: (RuntimeRecord) -> RuntimeRecord) {
        val updated = synchronized(RuntimeRecords.LOCK) {
            val latest = RuntimeRecords.findRecord(context, downloadId) ?: return
            transform(latest).copy(updatedAtEpochMillis = System.currentTimeMillis())
                .also { RuntimeRecords.saveRecord(context, it) }
        }
        notifications.showDownloadNotification(updated)
    }
}

private fun failureOf(reason: FailureReason): RuntimeDownloadFailure =
    when (reason) {
        is ManifestErrors -> RuntimeDownloadFailure.INVALID_COMPONENT
        is VerificationFailure -> RuntimeDownloadFailure.VERIFICATION_FAILED
        is UnsafeArchive2 -> RuntimeDownloadFailure.UNSAFE_ARCHIVE
        is StorageErrors -> RuntimeDownloadFailure.INVALID_STRUCTURE
        is ValidationErrors -> RuntimeDownloadFailure.VALIDATION_FAILED
        is ActivationFailure -> RuntimeDownloadFailure.ACTIVATION_FAILED
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * The message the Downloads screen and the notification show for a failed install: TaskDispatcher
 * case 13 words each failure reason and cuts the message to MAX_MESSAGE_LENGTH.
 */
private fun messageOf(outcome: Failed, record: RuntimeRecord): String =
    (TaskDispatcher(13, outcome).invoke(record) as RuntimeRecord?)?.failureMessage ?: ""
