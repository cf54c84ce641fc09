package unnamed

import android.util.Log
import com.normebex.emucorep.R
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Downloads one catalog image into repository's cache as "<key>.webp", from the
 * catalog_image_base_url setting followed by "/<imageId>.webp"; gives the file, or null when the
 * image is unavailable. A cancelled scope stops the download. completion is null from every caller.
 */
class CatalogImageDownload(
    private val repository: CatalogRepository,
    private val key: String,
    private val scope: CoroutineScope?,
    private val imageId: String,
    private val kind: CatalogImageKind,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = withContext(Dispatchers.IO) {
        val baseUrl = repository.context.getString(R.string.catalog_image_base_url)
        val target = File(repository.cacheDirectory, "$key.webp")
        val partial = File(repository.cacheDirectory, ".$key.webp.part")
        try {
            repository.cacheDirectory.mkdirs()
            val connection = URL("$baseUrl/$imageId.webp").openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException("HTTP ${connection.responseCode}")
                }
                connection.inputStream.use { input ->
                    partial.outputStream().use { output ->
                        val buffer = ByteArray(65536)
                        while (true) {
                            scope?.ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            // The file appears whole under its name, or not at all.
            if (!partial.renameTo(target)) throw IOException("Could not store $key")
            target
        } catch (e: IOException) {
            Log.e("CatalogCoverStore", "Catalog ${kind.prefix} image is unavailable: $imageId", e)
            partial.delete()
            null
        }
    }
}
