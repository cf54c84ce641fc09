package unnamed

import android.graphics.BitmapFactory
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one catalog image for a catalog image composable: the cached or downloaded file of imageId
 * (a cover unless kind says otherwise), decoded; null when the id is not a valid image id or the
 * image is unavailable. completion is null and caseId 1 from the one caller.
 */
class ImageLoader(
    private val imageId: String?,
    private val repository: CatalogRepository,
    private val kind: CatalogImageKind?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseId: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (!CatalogRepository.isValidImageId(imageId)) return null
        val imageKind = kind ?: CatalogImageKind.Cover
        val key = imageKind.prefix + "-" + imageId
        val download = CatalogImageDownload(repository, key, scope, imageId!!, imageKind, null)
        val file = suspendCoroutineUninterceptedOrReturn<Any?> { repository.load(key, download, it) } as File? ?: return null
        val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.path) } ?: return null
        return LoadedImage(bitmap)
    }
}
