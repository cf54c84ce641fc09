package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The catalog's cover and screenshot images, cached as files named "<key>.webp" in the app's cache;
 * one load per key runs at a time, so an image is downloaded once.
 */
class CatalogRepository(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val cacheDirectory: File = File(this.context.cacheDir, "catalog-images")

    private val locks = HashMap<String, Mutex>()

    /**
     * The cached file for key, or what loader gives (the downloaded file, or null) when there is
     * none. Called with the caller's continuation; returns COROUTINE_SUSPENDED when it suspends.
     */
    fun load(key: String, loader: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
        suspend {
            val lock = synchronized(locks) { locks.getOrPut(key) { Mutex() } }
            lock.withLock {
                val cached = File(cacheDirectory, "$key.webp")
                if (cached.isFile) cached else loader()
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** The stability information composable callers read from this class (and do not use). */
        @JvmField
        val TYPE_INFO = TypeInfo(0)

        private val IMAGE_ID = Regex("[A-Za-z0-9_-]{1,64}")

        /** Image ids are used in file names and URLs, so only letters, digits, "_" and "-" pass. */
        @JvmStatic
        fun isValidImageId(imageId: String?): Boolean = imageId != null && IMAGE_ID.matches(imageId)
    }
}
