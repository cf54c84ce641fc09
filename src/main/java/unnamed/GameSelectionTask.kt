package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Selecting a game (WinePrefixViewModel.selectGame): builds the game's PreparedSession from the
 * active runtime, the game's own settings (the global ones while it has none), its controls
 * profile and its files, put into its container (RuntimeTaskContinuation case 12); stores it as
 * the selected game and shows its settings in the state, with the game directory that starts the
 * guest display and the stage BootingStage. StateActionTask case 5 launches the run once the
 * guest's sockets are up. A failure shows FailedStage. completion is null and kind 1 from the one
 * caller.
 */
class GameSelectionTask(
    private val viewModel: WinePrefixViewModel,
    private val game: GameEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(bootStage = LaunchStage.PreparingGameFiles) }
        try {
            val session = withContext(Dispatchers.IO) { prepareSession() }
            // A stop while the files were prepared leaves the selection empty.
            if (viewModel.canceled) return
            viewModel.selectedGame = session
            viewModel.uiState.update {
                it.copy(
                    stage = BootingStage,
                    bootStage = LaunchStage.StartingDisplayServices,
                    menuLayout = session.menuPresentation,
                    statusVisible = session.touchControlsEnabled,
                    audioEnabled = session.audioEnabled,
                    statsVisible = session.performanceOverlayEnabled,
                    statsExpanded = session.detailedPerformanceOverlayEnabled,
                    scaling = session.aspectRatio,
                    displayMode = session.configuration.display,
                    resolutionMode = session.resolution,
                    preferredInput = session.inputApi,
                    activeInput = session.effectiveInputApi,
                    fpsLimit = session.fpsLimit,
                    graphics = session.configuration.kind,
                    resolution = DisplaySize(session.resolution.width, session.resolution.height),
                    mouseCursorVisible = session.mouseCursorVisible,
                    overlay = session.touchControlPreset,
                    controlsLayout = session.controlProfile,
                    gameDirectory = session.rootFileSystem,
                    directRendering = session.vortekEnabled,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("EmuCorePGame", "Game selection failed", e)
            viewModel.uiState.update { it.copy(stage = FailedStage, bootStage = null) }
        }
    }

    /** The game's session, from the runtime in the storage the app settings name (files dir when none). */
    private suspend fun prepareSession(): PreparedSession = coroutineScope {
        val preferences = viewModel.settingsStore.store.data.value as StateHolder3
        val appSettings = StateMachine.toSettings(preferences)
        val layout = FileLocator.locate(RuntimeStorageTarget(appSettings.platform ?: Platform.Internal, appSettings.absolutePath ?: viewModel.context.filesDir.absolutePath))
        val profile = checkNotNull(ActivationStore.loadActiveState(layout)) { "No active runtime profile" }
        val settings = (viewModel.settingsStore.settingsFor(game.id).first() ?: viewModel.settingsStore.defaults.first()) as GameSettings
        val source = GameSource(game.id, game.sourceUri, game.executableUri, game.executableDisplayName, game.mediaType == SourceKind.Directory, game.sourceDisplayName)
        @Suppress("UNCHECKED_CAST")
        val materialized = (RuntimeTaskContinuation(source, layout.containerDir(game.id), viewModel.gameFileManager, null, 12) as suspend CoroutineScope.() -> MaterializedSource)(this)
        // The game's own controls profile, else the default one, else the default layout.
        val profiles = ControlProfileStores.getControlProfilesDataStore(viewModel.context).data.value as StateHolder3
        val controls = ConfigStore.parse(profiles.get(KeyFactory.keyFor(game.id)) as String?) ?: ConfigStore.parse(profiles.get(KeyFactory.KEY) as String?) ?: ConfigRequest()
        // The release year comes from the catalog match; without one (or without a catalog) it is unknown.
        val releaseYear = game.catalogGameId?.let { id -> runCatching { GameCatalogDatabase.getGameDetails(viewModel.catalogDatabase.openDatabase(), id)?.entry?.releaseYear }.getOrNull() }
        // Vortek renders directly when the automatic driver is chosen and the runtime has it (as ValidationLock picks it).
        val vortekEnabled = settings.renderer == GraphicsDriver.Automatic && ValidationLock.singleActiveComponentDir(profile, ComponentType.Vortek) != null
        PreparedSession(
            game, layout, profile, materialized, LaunchConfiguration(settings.wrapper, settings.renderer), vortekEnabled,
            ValidationLock.activeComponentDir(profile, ComponentType.RootFileSystem), settings.touchControls, settings.touchPreset, controls,
            settings.mouseCursor, MenuPresentation.Compact, preferences.get(OverlayPreferenceEdit.OVERLAY) as Boolean? ?: false,
            preferences.get(OverlayPreferenceEdit.DETAILED_OVERLAY) as Boolean? ?: false, settings.audio, settings.aspectRatio,
            settings.resolution, settings.fpsLimit, settings.inputApi, WinePrefixViewModel.resolveInputApi(settings.inputApi, releaseYear), releaseYear,
        )
    }
}
