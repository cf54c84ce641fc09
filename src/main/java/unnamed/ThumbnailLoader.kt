package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/** Fetches the catalog covers of library games into the catalog image cache. */
class ThumbnailLoader(viewModel: HomeViewModel) {
    private val repository = CatalogRepository(viewModel.getApplication())

    /** The cached cover file's path of game, or null when it has no valid cover id or no cover could be fetched. */
    suspend fun coverPath(game: GameSummary): String? {
        val cover = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CoroutineBuilders.withContext(Dispatchers.IO, CatalogCoverCoroutine(game.coverImageId, CatalogImageKind.Cover, repository, null, 2), continuation)
        }
        return (cover as File?)?.absolutePath
    }
}
