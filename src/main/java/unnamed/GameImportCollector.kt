package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The effect of a screen that shows the import wizard: each SourceCreatedEvent of importModel is
 * added to library's games, its state taken from the runtime scan, and the library is reloaded so
 * the new game is matched against the catalog. Each add runs in the library's own scope, so
 * leaving the screen does not cut one short.
 */
class GameImportCollector(
    private val importModel: ChooseSourceModel,
    private val library: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        importModel.events.collect { event ->
            library.viewModelScope.launch(Dispatchers.IO) {
                library.appSettings.addInstall((event as SourceCreatedEvent).record, library.stateHolder.scan())
                library.reload()
            }
        }
    }
}
