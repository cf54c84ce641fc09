/*
 * Holds the state and background work of one game session screen: picking a game, preparing its
 * Wine prefix and graphics components, building the launch spec, and pausing or resuming the
 * running game. _uiState is the single screen state; libraryDao exposes it read-only and uiState
 * exposes it writable, and the screen actions change it with update. Long work runs in
 * viewModelScope through task objects such as ViewModelTask and GameSelectionTask. buildLaunchSpec
 * takes the paths that prepareRuntime returns and the environment that prepareWineEnvironment
 * returns for those paths. onCleared raises isClosing and then releases the surface and the
 * catalog.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import unnamed.ProcessStats as SessionSnapshot
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Properties
import kotlinx.coroutines.flow.asStateFlow

class WinePrefixViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The prepared session of the picked game. selectGame compares its game id, and sendRequest
     * does nothing while it is null.
     */
    @JvmField
    var selectedGame: PreparedSession? = null
    var runtimeProvider: ProcessSessionController? = null
    /**
     * The selection job; while it is active, selectGame ignores new picks.
     */
    @JvmField
    var launchedJob: Job? = null
    /**
     * Reset to false by selectGame before each new selection starts.
     */
    var canceled: Boolean = false
    /**
     * Created up front at 1280 by 720 and closed in onCleared.
     */
    @JvmField
    var renderSurface: GuestRuntimeSession = GuestRuntimeSession(1280, 720, false)
    val settingsStore = GameSettingsStore(application)
    val catalogDatabase = GameCatalogDatabase(application)
    val gameFileManager = GameFileManager(application)
    internal val libraryStore = GameLibraryStore(application)
    val fileListing = FileListing()
    val dllOverrides = WineDllOverrides()
    val dxvkConfig = DxvkConfigs()
    val compatibility = WineCompatibility()
    val prefixManager = WinePrefixManager
    val runtimeStorage = RuntimeStorage2(application, 1)
    val runtimeSessions = WineRuntimeSessions(application)
    val _uiState = MutableStateFlow(GameSessionState())
    val libraryDao = _uiState.asStateFlow()

    // The application context, for work that outlives a screen.
    val context: Context = application.applicationContext

    // The session screen's state; Java code updates it in place with compareAndSet.
    @JvmField
    val uiState: MutableStateFlow<GameSessionState> = _uiState

    // Only its presence is checked while the launch spec is built.
    @JvmField
    val validationLock = ValidationLock(0)

    // Set once the view model is cleared; from then on a finished run leaves the state alone.
    @JvmField
    @Volatile
    var isClosing: Boolean = false

    // The run of the game's guest process, while there is one.
    @JvmField
    @Volatile
    var runtimeSession: RuntimeSession? = null

    companion object {
        // Automatic selection picks XInput for titles from 2008 on, DirectInput before that.
        @JvmStatic
        fun resolveInputApi(api: InputMode, releaseYear: Int?): InputMode =
            when (api.ordinal) {
                // An unknown release year also gives DirectInput.
                0 -> if (releaseYear != null && releaseYear >= 2008) InputMode.XInput else InputMode.DirectInput
                // The two explicit modes are kept as chosen.
                1, 2 -> api
                else -> throw NoWhenBranchMatchedException()
            }
    }

    /**
     * The flag is raised before the surface and the catalog database are closed.
     */
    override fun onCleared() {
        isClosing = true
        renderSurface.close()
        catalogDatabase.close()
    }

    /**
     * Clears the busy flag and any error, then starts ViewModelTask in mode 0. startSetup is the
     * counterpart that sets busy and runs mode 1.
     */
    fun resetSetup() {
        _uiState.update { it.copy(isBusy = false, errorMessage = null) }
        viewModelScope.launch(block = ViewModelTask(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun runTask(task: suspend (StateHolder3) -> Unit) {
        viewModelScope.launch { editSettings(task) }
    }

    /**
     * Runs update against the settings store for the selected game's id in a
     * CatalogCoverCoroutine. Does nothing when no game is selected.
     */
    fun sendRequest(update: Function1<Any?, Any?>) {
        val game = selectedGame?.game ?: return
        val id = game.id
        viewModelScope.launch(block = CatalogCoverCoroutine(settingsStore, id, update, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Ignores the same game picked again and any pick made while the previous selection job still
     * runs. Otherwise it resets the screen state to just the new title and keeps
     * GameSelectionTask's job in launchedJob.
     */
    fun selectGame(game: GameEntry) {
        if (selectedGame?.game?.id == game.id) return
        if (launchedJob?.isActive == true) return

        canceled = false
        val state = GameSessionState(title = game.title)
        _uiState.value = state

        launchedJob = viewModelScope.launch(
            block = GameSelectionTask(this, game, null, 1) as suspend CoroutineScope.() -> Unit,
        )
    }

    /**
     * Works in three stages on the prefix. First it installs the prefix if needed and checks the
     * builtin DLL baseline. Then it copies the graphics stack's DLLs in under a file lock.
     * Finally, for DXVK, it writes the frame limit configs. It returns extra environment
     * variables, which stay empty unless DXVK is active with a frame limit. Any missing directory
     * or file throws.
     */
    suspend fun prepareWineEnvironment(paths: RuntimePaths, session: PreparedSession): Map<String, String> {
        val prefixDir = File(paths.winePrefix)
        // An invalid prefix is rebuilt from the session's layout and profile before anything
        // inside it is checked.
        if (WineDllOverrides.isInvalidPrefix(prefixDir)) {
            prefixManager.ensureBaseEnvironment(context, session.layout, session.profile)
            prefixManager.installPrefix(session.layout, session.profile, session.game.id)
        }

        val compatPrefix = prefixDir.canonicalFile
        if (!compatPrefix.isDirectory) {
            throw IllegalArgumentException("Wine prefix is unavailable")
        }

        val system32 = WineCompatibility.resolveInside(compatPrefix, "drive_c/windows/system32")
        val syswow64 = WineCompatibility.resolveInside(compatPrefix, "drive_c/windows/syswow64")
        if (!system32.isDirectory || !syswow64.isDirectory) {
            throw IllegalArgumentException("Wine compatibility directories are unavailable")
        }

        // The LinkedHashSet keeps the found names in compatDllNames order.
        val foundPrimary = WineCompatibility.compatDllNames.filterTo(LinkedHashSet()) {
            File(system32, "$it.dll").isFile
        }

        val foundWow64 = WineCompatibility.compatDllNames.filterTo(LinkedHashSet()) {
            File(syswow64, "$it.dll").isFile
        }

        // A builtin DLL counts only when it is present in both system directories.
        val missing = WineCompatibility.compatDllNames - (foundPrimary intersect foundWow64)

        // For example, a name found in system32 but not in syswow64 lands in missing, and the
        // message lists the missing names sorted and comma-separated.
        if (missing.isNotEmpty()) {
            val missingList = missing.sorted().joinToString()
            throw IllegalStateException("Wine compatibility baseline is incomplete: $missingList")
        }

        val stateDir = WineCompatibility.resolveInside(compatPrefix, ".emucorep/compatibility")
        if (!stateDir.isDirectory && !stateDir.mkdirs()) {
            throw IllegalStateException("Could not create compatibility state directory")
        }

        val baselineFile = WineCompatibility.resolveInside(stateDir, "baseline.properties")
        // The baseline records a fixed revision and the full sorted name list; since missing is
        // empty at this point, that list matches what was found.
        val properties = Properties().apply {
            setProperty("revision", "wine-builtins-1")
            setProperty("dlls", WineCompatibility.compatDllNames.sorted().joinToString(","))
        }

        // Written to a temporary file first and then moved over the baseline.
        val temporary = File(
            baselineFile.parentFile,
            ".${baselineFile.name}.tmp",
        )
        // The delete in finally removes a leftover temporary when store or move throws; after a
        // successful move it finds nothing to delete.
        try {
            FileOutputStream(temporary).use { properties.store(it, null) }
            Files.move(temporary.toPath(), baselineFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
        } finally {
            temporary.delete()
        }

        val profile = session.profile
        val configuration = session.configuration
        val graphicsPrefix = prefixDir.canonicalFile
        if (!graphicsPrefix.isDirectory) {
            throw IllegalArgumentException("Wine prefix is missing")
        }

        // Checked again after installation. Here an invalid prefix is an error rather than a cue
        // to install.
        if (WineDllOverrides.isInvalidPrefix(graphicsPrefix)) {
            throw IllegalStateException("Wine prefix must be initialized with wineboot before graphics setup")
        }

        val dxvk = InstalledRuntimeProfile.find(profile, ComponentType.Dxvk)
        val vkd3d = InstalledRuntimeProfile.find(profile, ComponentType.Vkd3dProton)
        val wined3d = InstalledRuntimeProfile.find(profile, ComponentType.WineD3d)
        // Chosen by the ordinal of the configuration kind. 0 prefers DXVK and falls back to
        // WineD3D, 1 requires DXVK, 2 requires VKD3D-Proton, and 3 uses WineD3D alone with no
        // VKD3D layer.
        val stack =
            when (configuration.kind.ordinal) {
                0 -> ResolvedGraphicsStack(dxvk ?: wined3d, vkd3d)
                1 -> {
                    if (dxvk == null) {
                        throw IllegalArgumentException("The active runtime profile does not contain DXVK")
                    }
                    ResolvedGraphicsStack(dxvk, vkd3d)
                }
                2 -> {
                    if (vkd3d == null) {
                        throw IllegalArgumentException("The active runtime profile does not contain VKD3D-Proton")
                    }
                    ResolvedGraphicsStack(dxvk, vkd3d)
                }
                3 -> ResolvedGraphicsStack(wined3d, null)
                else -> throw NoWhenBranchMatchedException()
            }

        // Maps each target path inside the prefix to the component file that provides it.
        val dlls = buildMap<String, File> {
            for (installed in stack.distinctLayers.filterIsInstance<ComponentRoot>()) {
                val componentType = installed.type
                val componentId = installed.id

                val directXNames: Set<String>
                val aliases: Set<String>
                // The component type's ordinal chooses which DLL names may be taken (directXNames)
                // and which ones must all be present (aliases). Any other type stops with an
                // error.
                when (componentType.ordinal) {
                    3 -> {
                        directXNames = WineDllOverrides.directXDlls
                        aliases = WineDllOverrides.dxgiDlls
                    }
                    4 -> {
                        directXNames = WineDllOverrides.d3d12Dlls
                        aliases = WineDllOverrides.d3d12Aliases
                    }
                    5 -> {
                        directXNames = WineDllOverrides.allGraphicsDlls
                        aliases = WineDllOverrides.d3d11WineDlls
                    }
                    else -> error("Unsupported Windows graphics component: $componentType")
                }

                val source = File(installed.path).canonicalFile
                if (!source.isDirectory) {
                    throw IllegalStateException("Installed graphics component files are missing: $componentId")
                }

                // For each architecture, the first of its candidate subdirectories that exists is
                // used; if none exists, the step fails.
                for (architecture in WineDllOverrides.architectures) {
                    val directory =
                        architecture.directories
                            .asSequence()
                            .map { source.resolve(it) }
                            .firstOrNull(File::isDirectory)
                            ?: throw IllegalStateException("$componentId does not provide ${architecture.name} DLLs")
                    // Keys are lowercased file names, so matching ignores case. Only .dll files
                    // whose base name is in directXNames are kept, and if two files differ only by
                    // case, associateBy keeps the later one.
                    val files =
                        directory.listFiles()
                            .orEmpty()
                            .filter(File::isFile)
                            .associateBy { it.name.lowercase(Locale.ROOT) }
                            .filterKeys { name ->
                                name.endsWith(".dll") && name.removeSuffix(".dll") in directXNames
                            }
                    require(files.isNotEmpty()) {
                        "$componentId does not contain supported ${architecture.name} DLLs"
                    }
                    // Every alias must be among the kept files, even when other DLLs matched.
                    require(aliases.all { "$it.dll" in files }) {
                        "$componentId is missing required ${architecture.name} DLLs"
                    }

                    for ((name, sourceFile) in files) {
                        // A file that resolves, through a link for example, to a path outside the
                        // component's directory is refused.
                        if (!sourceFile.canonicalFile.toPath().startsWith(source.toPath())) {
                            throw IllegalArgumentException("Graphics component file escapes its install directory")
                        }

                        val target = "drive_c/windows/${architecture.targetDir}/$name"
                        // put returns the earlier value, so a non-null result means two components
                        // map to the same target path.
                        check(put(target, sourceFile.canonicalFile) == null) {
                            "Multiple graphics components provide $target"
                        }
                    }
                }
            }
        }

        val graphicsStateDir = graphicsPrefix.resolve(".emucorep/graphics")
        if (!graphicsStateDir.isDirectory && !graphicsStateDir.mkdirs()) {
            throw IllegalStateException("Could not create graphics state directory")
        }

        // Append mode opens apply.lock without truncating it. The exclusive file lock is held
        // while applyOverrides runs, and use releases both the lock and the channel.
        val result = FileOutputStream(graphicsStateDir.resolve("apply.lock"), true).channel.use { channel ->
            channel.lock().use {
                WineDllOverrides.applyOverrides(graphicsPrefix, graphicsStateDir, stack, dlls)
            }
        }

        // Config files are touched only when the resolved stack's Direct3D 8 to 11 layer is DXVK;
        // otherwise no variables are added.
        val environment = when (result.stack.direct3D8To11?.type) {
            ComponentType.Dxvk -> {
                val workDir = session.materialized.workingDirectory
                val frameLimit = session.fpsLimit.value
                // Accepted limits run from 20 to 240, so 240 passes while 19 and 241 throw. Null
                // means no limit.
                if (frameLimit != null && (20 > frameLimit || frameLimit >= 241)) {
                    throw IllegalArgumentException("DXVK frame limit is out of range")
                }

                val dxvkPrefix = prefixDir.canonicalFile
                if (!dxvkPrefix.isDirectory) {
                    throw IllegalArgumentException("Wine prefix is unavailable")
                }

                val gameDir = workDir.canonicalFile
                if (!gameDir.isDirectory) {
                    throw IllegalArgumentException("Game working directory is unavailable")
                }

                val configDir = DxvkConfigs.resolveInside(dxvkPrefix, "drive_c/users/xuser/.config/emucorep")
                if (!configDir.isDirectory && !configDir.mkdirs()) {
                    throw IllegalStateException("Could not create DXVK config directory")
                }

                val configFile = DxvkConfigs.resolveInside(configDir, "dxvk.conf")
                val gameConfigFile = DxvkConfigs.resolveInside(gameDir, "dxvk.conf")

                // A missing game config reads as empty text.
                val existing = (if (gameConfigFile.isFile) gameConfigFile else null)
                    ?.readText(Charsets.UTF_8)
                    ?: ""

                // The game's own dxvk.conf keeps its content, with the managed frame limit block replaced.
                var updated =
                    DxvkConfigs.configKey
                        .replace(existing, "")
                        .trim()
                        .toString()

                // The managed block follows any remaining content after a blank line. With limit
                // 60, the block holds dxgi.maxFrameRate = 60 and d3d9.maxFrameRate = 60 on two
                // lines.
                if (frameLimit != null) {
                    updated =
                        buildString {
                            if (!updated.isBlank()) {
                                append(updated)
                                append("\n\n")
                            }

                            append("# BEGIN EMUCOREP FRAME LIMIT\n")
                            append(frameLimitSettings("\n", frameLimit))
                            append("\n# END EMUCOREP FRAME LIMIT\n")
                        }.trim()
                }

                // With nothing left, the game's file is deleted only if it held a managed block,
                // so a file that was blank anyway stays. Otherwise the file is rewritten only when
                // its trimmed text changed.
                if (updated.isBlank()) {
                    if (existing.contains("# BEGIN EMUCOREP FRAME LIMIT", false)) {
                        Files.deleteIfExists(gameConfigFile.toPath())
                    }
                } else if (updated != existing.trim()) {
                    DxvkConfigs.writeConfig(gameConfigFile, "$updated\n")
                }

                // Without a limit, the generated config is removed and no variables are set. With
                // a limit, the generated file is written and DXVK_CONFIG carries both settings
                // joined by "; ".
                if (frameLimit == null) {
                    Files.deleteIfExists(configFile.toPath())

                    emptyMap()
                } else {
                    DxvkConfigs.writeConfig(
                        configFile,
                        "# Generated by EmuCoreP for this game container.\n${frameLimitSettings("\n", frameLimit)}\n",
                    )

                    mapOf(
                        "DXVK_CONFIG_FILE" to configFile.absolutePath,
                        "DXVK_CONFIG" to frameLimitSettings("; ", frameLimit),
                    )
                }
            }

            else -> emptyMap()
        }

        return environment
    }

    /**
     * Without a running game an empty snapshot is returned.
     */
    suspend fun sessionSnapshot(): SessionSnapshot = runtimeSession?.snapshot() ?: SessionSnapshot()

    fun setOverlayVisible(visible: Boolean) {
        _uiState.update { it.copy(overlayVisible = visible) }
    }

    fun startSetup() {
        _uiState.update { it.copy(isBusy = true, overlayVisible = false) }
        viewModelScope.launch(block = ViewModelTask(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    fun updateUiState(transform: Function1<Any?, Any?>) {
        // Every change made through this path also hides the stop confirmation dialog.
        _uiState.update { (transform(it) as GameSessionState).copy(dialogVisible = false) }
    }

    /** Asks the player to confirm stopping the game: shows the session's dialog. */
    fun showStopConfirmation() {
        _uiState.update { it.copy(dialogVisible = true) }
    }

    /** Opens the in-game menu. */
    fun showMenu() {
        _uiState.update { it.copy(menuOpen = true) }
        // The game is paused together with the menu opening; setBusy(false) resumes it.
        pauseGame(true)
    }

    /** Opens (busy true) or closes the in-game menu; the menu's toggle (TaskRunner2 case 3) calls it. */
    fun setBusy(busy: Boolean) {
        _uiState.update { it.copy(menuOpen = busy) }
        pauseGame(busy)
    }

    /** Stops (paused true) or continues the running game's processes: the game stands still while the menu is open. */
    fun pauseGame(paused: Boolean) {
        // Does nothing when no game is running. Pause and resume run in viewModelScope, so this
        // method returns before they finish.
        val session = runtimeSession ?: return
        viewModelScope.launch { if (paused) session.pause() else session.resume() }
    }

    /** Records the size of the surface the guest display is drawn on. */
    fun onSurfaceSizeChanged(width: Int, height: Int) {
        // Only stored in the state here; nothing else is changed.
        _uiState.update { it.copy(surfaceWidth = width, surfaceHeight = height) }
    }

    /**
     * Resolves the runtime's paths for the game's container: its components, the container's
     * directories and the host services given by config.
     */
    suspend fun prepareRuntime(session: PreparedSession, config: RuntimeReadyConfig): RuntimePaths = coroutineScope {
        // Runs RuntimeTaskContinuation in mode 10 as the body of a child scope, so the call
        // returns only after it and anything it launches have completed.
        val task = RuntimeTaskContinuation(this@WinePrefixViewModel, session, config, null, 10)
        (task as suspend CoroutineScope.() -> RuntimePaths)(this)
    }

    /**
     * The process that runs the game: the launch configuration checked against the prefix (drive
     * Z: and the game launcher in place), turned into the command line and environment.
     */
    suspend fun buildLaunchSpec(session: PreparedSession, paths: RuntimePaths, environment: Map<String, String>): ProcessSpec {
        val launch = coroutineScope {
            val task = RuntimeLaunchJob(session, this@WinePrefixViewModel, paths, environment, null)
            (task as suspend CoroutineScope.() -> LaunchConfig)(this)
        }
        // A null result from prepareGameLaunch becomes an IllegalStateException with this message.
        return checkNotNull(WineLaunchHelper.prepareGameLaunch(launch, paths)) { "Game launch is invalid" }
    }

    /**
     * Runs task as one edit of the app's "settings" preferences store (the store StateMachine
     * reads), as runTask's coroutine.
     */
    suspend fun editSettings(task: suspend (StateHolder3) -> Unit) {
        // The cast only widens task's type for StateMachine's edit call; task still receives
        // whatever edit passes it.
        @Suppress("UNCHECKED_CAST")
        StateMachine(context).edit(task as Function2<Any?, Any?, Any?>)
    }

    /**
     * The files of the prefix as lowercased canonical paths (SuspendLambdaImpl case 14), taken
     * before an installer runs.
     */
    suspend fun snapshotPrefixFiles(paths: RuntimePaths): Set<String> = coroutineScope {
        // The child scope returns the set only after the SuspendLambdaImpl body and any coroutines
        // it starts have finished.
        @Suppress("UNCHECKED_CAST")
        (SuspendLambdaImpl(this@WinePrefixViewModel, paths, null, 14) as suspend CoroutineScope.() -> Set<String>)(this)
    }

    /**
     * After an installer's run: the files it added to the prefix are ranked against the game's
     * title and the best one becomes the game's executable in the library (CatalogCoverCoroutine
     * case 9).
     */
    suspend fun registerInstalledGame(paths: RuntimePaths, snapshot: Set<String>, session: PreparedSession) {
        // Waits in a child scope for the registration body, so a failure in it reaches the caller
        // of this method.
        coroutineScope {
            @Suppress("UNCHECKED_CAST")
            (CatalogCoverCoroutine(this@WinePrefixViewModel, paths, snapshot, session, null, 9) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    /** DXVK's frame limit settings for limit frames per second, joined by separator. */
    fun frameLimitSettings(separator: String, limit: Int): String =
        "dxgi.maxFrameRate = $limit${separator}d3d9.maxFrameRate = $limit"
}
