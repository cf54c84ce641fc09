package unnamed

import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The library's lookups in the game catalog. */
class DatabaseRepository(@JvmField val database: GameCatalogDatabase) {
    /** The first catalog game found for title, or null; runs on the IO dispatcher under the catalog lock. */
    suspend fun findByTitle(title: String): GameSummary? = withContext(Dispatchers.IO) {
        database.lock.withLock {
            (GameCatalogDatabase.searchByTitles(database.openDatabase(), TitleLookup(listOf(title))).firstOrNull() as TitleSearchResult?)?.summary
        }
    }
}
