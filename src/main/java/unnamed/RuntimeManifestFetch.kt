@file:JvmName("RuntimeManifestFetch")

package unnamed

import android.content.Context
import com.normebex.emucorep.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the runtime manifest from the runtime_manifest_url setting with a conditional GET
 * against the cached copy (its ETag and Last-Modified): 304 keeps the cached copy, 200 replaces
 * it once the new manifest validates. Blocks; call it off the main thread.
 */
@Throws(IOException::class)
fun fetchRuntimeManifest(context: Context): RuntimeManifest {
    val url = context.getString(R.string.runtime_manifest_url)
    val cache = RuntimeStorage2(context, 0)
    // Validators only apply to a copy fetched from the same URL.
    val cached = cache.readManifest()?.takeIf { it.sourceUrl == url }
    val fresh = download(RuntimeManifestRequest(url, cached?.etag, cached?.lastModified))
    val json = fresh?.json ?: cached?.json
        ?: throw IOException("Runtime manifest was not modified but no copy is cached")
    val manifest = RuntimeManifestParser.parse(json)
    val errors = manifest.validate()
    if (errors.isNotEmpty() || manifest.components.isEmpty()) {
        throw IOException("Invalid runtime manifest: " + errors.joinToString("; ").ifEmpty { "no components" })
    }
    if (fresh != null) {
        cache.writeManifest(fresh)
    }
    return manifest
}

/**
 * The manifest body with the response's validators, or null when the server answers 304 Not
 * Modified.
 */
private fun download(request: RuntimeManifestRequest): CachedRuntimeManifest? {
    val url = URL(request.url)
    if (url.protocol != "https") {
        throw IOException("The runtime manifest must use HTTPS")
    }
    val connection = url.openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        connection.setRequestProperty("Accept", "application/json")
        request.etag?.let { connection.setRequestProperty("If-None-Match", it) }
        request.lastModified?.let { connection.setRequestProperty("If-Modified-Since", it) }
        return when (val status = connection.responseCode) {
            HttpURLConnection.HTTP_NOT_MODIFIED -> null
            HttpURLConnection.HTTP_OK -> CachedRuntimeManifest(
                connection.inputStream.use { it.readBytes() }.toString(Charsets.UTF_8),
                request.url,
                connection.getHeaderField("ETag"),
                connection.getHeaderField("Last-Modified"),
            )
            else -> throw IOException("Runtime manifest request failed with HTTP $status")
        }
    } finally {
        connection.disconnect()
    }
}
