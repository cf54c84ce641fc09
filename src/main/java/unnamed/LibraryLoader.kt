package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Matches library games against the catalog by title and fetches their covers. */
class LibraryLoader {
    @JvmField
    var repository: DatabaseRepository? = null

    @JvmField
    var database: GameCatalogDatabase? = null

    @JvmField
    var thumbnailLoader: ThumbnailLoader? = null

    @JvmField
    var config: LoaderConfig? = null

    /**
     * The catalog metadata of game: CatalogMatched with the catalog id and cover path of the first
     * catalog game found for its title, or still Pending when there is none. Called with the
     * caller's continuation; returns COROUTINE_SUSPENDED when it suspends.
     */
    fun resolveMetadata(game: GameEntry, continuation: Continuation<Any?>): Any? =
        suspend {
            val match = repository!!.findByTitle(game.title)
            val resolvedAt = System.currentTimeMillis()
            if (match == null) {
                EntryMetadata(game.title, MetadataState.Pending, null, null, resolvedAt)
            } else {
                EntryMetadata(match.title, MetadataState.CatalogMatched, match.id, thumbnailLoader!!.coverPath(match), resolvedAt)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
