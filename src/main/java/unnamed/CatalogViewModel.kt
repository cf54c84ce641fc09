package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.concurrent.withLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The catalog screen's state and actions over the bundled catalog database. Every change of the
 * search text or of a filter replaces the list with its first page, typing after a 250 ms pause;
 * [refreshJob] holds the one list or details load that runs at a time.
 */
class CatalogViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val catalog = GameCatalogDatabase(application)

    @JvmField
    val state = MutableStateFlow(
        CatalogState("", emptyList(), emptyList(), emptyList(), 0, null, null, null, SortOrder.Relevance, null,
            true, false, false, false, null, false),
    )

    @JvmField
    val uiState: StateFlow<CatalogState> = state.asStateFlow()

    @JvmField
    var refreshJob: Job? = null

    init {
        viewModelScope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val genres = onIo(DatabaseQuery(catalog, 0)) as List<GenreSummary>
                val totalGames = onIo(DatabaseQuery(catalog, 1)) as Int
                @Suppress("UNCHECKED_CAST")
                val years = onIo(DatabaseQuery(catalog, 2)) as List<Int>
                state.value = CatalogState.copy(state.value, null, null, genres, years, totalGames, null, null, null, null, null,
                    false, false, false, false, null, false, 65507)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The list still loads; only the filter choices and the count stay empty.
                Log.w(TAG, "Catalog filters are unavailable", e)
            }
        }
        scheduleRefresh(0L)
    }

    /** The search text, cut to 120 characters; the list follows 250 ms after the last change. */
    fun updateQuery(query: String) {
        val limited = query.take(120)
        if (limited != state.value.query) {
            state.value = CatalogState.copy(state.value, limited, null, null, null, 0, null, null, null, null, null,
                false, false, false, false, null, false, 65534)
            scheduleRefresh(250L)
        }
    }

    fun selectGenre(genre: GenreSummary?) {
        if (state.value.category?.id != genre?.id) {
            state.value = CatalogState.copy(state.value, null, null, null, null, 0, genre, null, null, null, null,
                false, false, false, false, null, false, 65503)
            scheduleRefresh(0L)
        }
    }

    fun selectYear(year: Int?) {
        if (state.value.primaryFilter != year) {
            state.value = CatalogState.copy(state.value, null, null, null, null, 0, null, year, null, null, null,
                false, false, false, false, null, false, 65471)
            scheduleRefresh(0L)
        }
    }

    fun selectMinimumRating(rating: Int?) {
        if (state.value.secondaryFilter != rating) {
            state.value = CatalogState.copy(state.value, null, null, null, null, 0, null, null, rating, null, null,
                false, false, false, false, null, false, 65407)
            scheduleRefresh(0L)
        }
    }

    fun selectSort(sortOrder: SortOrder) {
        if (state.value.sortOrder != sortOrder) {
            state.value = CatalogState.copy(state.value, null, null, null, null, 0, null, null, null, sortOrder, null,
                false, false, false, false, null, false, 65279)
            scheduleRefresh(0L)
        }
    }

    /** Drops the genre, year and rating filters; the search text and the order stay. */
    fun clearFilters() {
        val current = state.value
        if (current.category != null || current.primaryFilter != null || current.secondaryFilter != null) {
            state.value = CatalogState.copy(current, null, null, null, null, 0, null, null, null, null, null,
                false, false, false, false, null, false, 65311)
            scheduleRefresh(0L)
        }
    }

    /** Loads again what failed: the next page when only that failed, else the list. */
    fun retry() {
        val current = state.value
        if (current.loadMoreFailed && !current.loadFailed) {
            state.value = CatalogState.copy(current, null, null, null, null, 0, null, null, null, null, null,
                false, false, false, false, null, false, 57343)
            loadMore()
        } else {
            scheduleRefresh(0L)
        }
    }

    /** Appends the next page, unless the list is on its last page, loading, or its next page failed. */
    fun loadMore() {
        val current = state.value
        val nextOffset = current.nextOffset ?: return
        if (current.loading || current.loadingMore || current.loadMoreFailed) return
        state.value = CatalogState.copy(current, null, null, null, null, 0, null, null, null, null, null,
            false, true, false, false, null, false, 63487)
        refreshJob = viewModelScope.launch(block = DelayedRefreshTask(this, nextOffset.toLong(), null, 1))
    }

    fun openDetails(gameId: Long) {
        refreshJob?.cancel(null)
        state.value = CatalogState.copy(state.value, null, null, null, null, 0, null, null, null, null, null,
            false, false, false, false, null, true, 16383)
        refreshJob = viewModelScope.launch(block = DelayedRefreshTask(this, gameId, null, 2))
    }

    /** Closes the details; a list load that opening them cut short starts again. */
    fun closeDetails() {
        refreshJob?.cancel(null)
        val current = state.value
        state.value = CatalogState.copy(current, null, null, null, null, 0, null, null, null, null, null,
            false, false, false, false, null, false, 14335)
        if (current.loading) scheduleRefresh(0L)
    }

    /** Replaces the running load by a first-page load after delayMillis. */
    fun scheduleRefresh(delayMillis: Long) {
        refreshJob?.cancel(null)
        state.value = CatalogState.copy(state.value, null, null, null, null, 0, null, null, null, null, null,
            true, false, false, false, null, false, 50175)
        refreshJob = viewModelScope.launch(block = DelayedRefreshTask(this, delayMillis, null, 0))
    }

    /** DelayedRefreshTask kind 0: the first page for the current text and filters. */
    suspend fun refresh(delayMillis: Long) {
        delay(delayMillis)
        val page = try {
            queryPage(0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Catalog page is unavailable", e)
            state.value = CatalogState.copy(state.value, null, null, null, null, 0, null, null, null, null, null,
                false, false, true, false, null, false, 60415)
            return
        }
        state.value = CatalogState.copy(state.value, null, page.entries.distinctBy { it.id }, null, null, 0, null, null, null,
            null, page.nextOffset, false, false, false, false, null, false, 49661)
    }

    /** DelayedRefreshTask kind 1: the page at offset, appended; games already shown are not repeated. */
    suspend fun loadNextPage(offset: Int) {
        val page = try {
            queryPage(offset)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Catalog page is unavailable", e)
            state.value = CatalogState.copy(state.value, null, null, null, null, 0, null, null, null, null, null,
                false, false, false, true, null, false, 55295)
            return
        }
        val games = (state.value.games + page.entries).distinctBy { it.id }
        state.value = CatalogState.copy(state.value, null, games, null, null, 0, null, null, null, null, page.nextOffset,
            false, false, false, false, null, false, 62973)
    }

    /** DelayedRefreshTask kind 2: one game's details; a missing game or a failure closes them. */
    suspend fun loadDetails(gameId: Long) {
        val details = try {
            onIo { catalog.lock.withLock { GameCatalogDatabase.getGameDetails(catalog.openDatabase(), gameId) } } as GameDetails?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Catalog game details are unavailable", e)
            null
        }
        state.value = CatalogState.copy(state.value, null, null, null, null, 0, null, null, null, null, null,
            false, false, false, false, details, false, 16383)
    }

    private suspend fun queryPage(offset: Int): GamePage {
        val current = state.value
        val request = GameQuery(current.query, offset, current.category?.id, current.primaryFilter, current.secondaryFilter,
            current.sortOrder)
        return onIo { catalog.lock.withLock { GameCatalogDatabase.queryGames(catalog.openDatabase(), request) } } as GamePage
    }

    /** Runs task through GameCatalogDatabase.runOnIo, on the IO dispatcher. */
    private suspend fun onIo(task: Function0<Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> GameCatalogDatabase.runOnIo(task, continuation) }

    override fun onCleared() {
        catalog.close()
    }

    private companion object {
        const val TAG = "CatalogViewModel"
    }
}
