package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The catalog's loads as coroutine bodies for CatalogViewModel.refreshJob: kind 0 loads the first
 * page after value milliseconds, kind 1 the page at offset value, kind 2 the details of the game
 * whose id is value. completion is null from every caller: each launch brings its own.
 */
class DelayedRefreshTask(
    private val viewModel: CatalogViewModel,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.refresh(value)
            1 -> viewModel.loadNextPage(value.toInt())
            else -> viewModel.loadDetails(value)
        }
    }
}
