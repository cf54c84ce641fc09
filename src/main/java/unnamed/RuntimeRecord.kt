package unnamed

import com.normebex.emucorep.runtime.download.RuntimeTokenWrapper

/**
 * One component download as the download worker, its notification and the setup coordinator see
 * it. installDirectory is the canonical path of the runtime storage root the component is
 * installed under; state is the worker's life cycle and status what the notification shows.
 */
data class RuntimeRecord(
    @JvmField val id: String,
    @JvmField val component: RuntimeComponent,
    @JvmField val installDirectory: String,
    @JvmField val state: RecordState,
    @JvmField val status: DownloadStatus,
    @JvmField val downloadedBytes: Long = 0L,
    @JvmField val totalDownloadBytes: Long = 0L,
    @JvmField val bytesPerSecond: Long = 0L,
    @JvmField val etaSeconds: Long = 0L,
    @JvmField val failureCodeName: String? = null,
    @JvmField val failureMessage: String? = null,
    @JvmField val token: RuntimeTokenWrapper? = null,
    @JvmField val updatedAtEpochMillis: Long = System.currentTimeMillis(),
) {
    /** Downloaded bytes as a fraction of the total, or 0 while the total is unknown. */
    fun progress(): Float =
        if (totalDownloadBytes <= 0L) 0.0F else downloadedBytes.toFloat() / totalDownloadBytes.toFloat()

    companion object {
        /** The changed flags composable callers pass for a record: 0, so it is compared by equals. */
        const val STABILITY = 0
    }
}
