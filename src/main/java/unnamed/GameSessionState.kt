package unnamed

import java.io.File

/**
 * What the game session screen shows: the game's title, the session's stage and boot stage, the
 * menu's layout and which menus, keyboard and stats are open, whether the touch controls show
 * (statusVisible) and audio plays, the in-game settings the menu shows (displayMode is the
 * graphics driver, resolutionMode the chosen desktop resolution, scaling the aspect ratio,
 * preferredInput and activeInput the chosen and resolved input API, graphics the Direct3D wrapper,
 * fpsLimit the frame limit), the desktop size, the touch overlay's preset, the controls layout
 * (ConfigRequest), the game directory the guest display serves and the size of the surface it is
 * drawn on, the runtime details of the performance panel (rendererName, frameTime, frameHistory),
 * and the flags the view model's setup steps set (isBusy, errorMessage, overlayVisible,
 * dialogVisible).
 *
 * The fields up to frameHistory are in the order of the keep bits of the Java copy (bit 0 title to
 * bit 28 frameHistory); the fields after it are set by name only.
 */
data class GameSessionState(
    @JvmField val title: String = "",
    @JvmField val stage: SessionStage = LaunchingStage,
    @JvmField val bootStage: LaunchStage? = null,
    @JvmField val menuLayout: MenuPresentation = MenuPresentation.Compact,
    @JvmField val menuOpen: Boolean = false,
    @JvmField val statusVisible: Boolean = true,
    @JvmField val audioEnabled: Boolean = true,
    @JvmField val keyboardOpen: Boolean = false,
    @JvmField val statsVisible: Boolean = false,
    @JvmField val statsExpanded: Boolean = false,
    @JvmField val quickMenuOpen: Boolean = false,
    @JvmField val scaling: AspectRatio = AspectRatio.Automatic,
    @JvmField val displayMode: GraphicsDriver = GraphicsDriver.Automatic,
    @JvmField val resolutionMode: ResolutionMode = ResolutionMode.Hd,
    @JvmField val preferredInput: InputMode = InputMode.Automatic,
    @JvmField val activeInput: InputMode = InputMode.DirectInput,
    @JvmField val fpsLimit: FpsLimit = FpsLimit.Off,
    @JvmField val graphics: Direct3dWrapper = Direct3dWrapper.Automatic,
    @JvmField val resolution: DisplaySize = DisplaySize(ResolutionMode.Hd.width, ResolutionMode.Hd.height),
    @JvmField val immersive: Boolean = false,
    @JvmField val mouseCursorVisible: Boolean = false,
    @JvmField val overlay: TouchPreset = TouchPreset.Classic,
    @JvmField val controlsLayout: ConfigRequest = ConfigRequest(),
    @JvmField val gameDirectory: File? = null,
    @JvmField val surfaceWidth: Int = 0,
    @JvmField val surfaceHeight: Int = 0,
    @JvmField val rendererName: String = "",
    @JvmField val frameTime: Long = 0L,
    @JvmField val frameHistory: List<Any?> = emptyList(),
    @JvmField val frameLimited: Boolean = false,
    @JvmField val directRendering: Boolean = false,
    @JvmField val isBusy: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val overlayVisible: Boolean = false,
    @JvmField val dialogVisible: Boolean = false,
) {
    /** The menu shows audio as muted when it does not play. */
    @JvmField
    val audioMuted: Boolean = !audioEnabled

    companion object {
        /**
         * The copy Java callers make: each set bit of keep keeps that field of state, counted in
         * field order from bit 0 (title, which no caller passes) to bit 28 (frameHistory); bit 18
         * (resolution) is not passed either. A clear bit takes the argument instead. The fields
         * after frameHistory are always kept. For example, 536868863 clears only bit 11, the
         * aspect ratio.
         */
        @JvmStatic
        fun copy(
            state: GameSessionState,
            stage: SessionStage?,
            bootStage: LaunchStage?,
            menuLayout: MenuPresentation?,
            menuOpen: Boolean,
            statusVisible: Boolean,
            audioEnabled: Boolean,
            keyboardOpen: Boolean,
            statsVisible: Boolean,
            statsExpanded: Boolean,
            quickMenuOpen: Boolean,
            scaling: AspectRatio?,
            displayMode: GraphicsDriver?,
            resolutionMode: ResolutionMode?,
            preferredInput: InputMode?,
            activeInput: InputMode?,
            fpsLimit: FpsLimit?,
            graphics: Direct3dWrapper?,
            immersive: Boolean,
            mouseCursorVisible: Boolean,
            overlay: TouchPreset?,
            controlsLayout: ConfigRequest?,
            gameDirectory: File?,
            surfaceWidth: Int,
            surfaceHeight: Int,
            rendererName: String?,
            frameTime: Long,
            frameHistory: List<Any?>?,
            keep: Int,
        ): GameSessionState {
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            return state.copy(
                stage = if (kept(1)) state.stage else stage!!,
                bootStage = if (kept(2)) state.bootStage else bootStage,
                menuLayout = if (kept(3)) state.menuLayout else menuLayout!!,
                menuOpen = if (kept(4)) state.menuOpen else menuOpen,
                statusVisible = if (kept(5)) state.statusVisible else statusVisible,
                audioEnabled = if (kept(6)) state.audioEnabled else audioEnabled,
                keyboardOpen = if (kept(7)) state.keyboardOpen else keyboardOpen,
                statsVisible = if (kept(8)) state.statsVisible else statsVisible,
                statsExpanded = if (kept(9)) state.statsExpanded else statsExpanded,
                quickMenuOpen = if (kept(10)) state.quickMenuOpen else quickMenuOpen,
                scaling = if (kept(11)) state.scaling else scaling!!,
                displayMode = if (kept(12)) state.displayMode else displayMode!!,
                resolutionMode = if (kept(13)) state.resolutionMode else resolutionMode!!,
                preferredInput = if (kept(14)) state.preferredInput else preferredInput!!,
                activeInput = if (kept(15)) state.activeInput else activeInput!!,
                fpsLimit = if (kept(16)) state.fpsLimit else fpsLimit!!,
                graphics = if (kept(17)) state.graphics else graphics!!,
                immersive = if (kept(19)) state.immersive else immersive,
                mouseCursorVisible = if (kept(20)) state.mouseCursorVisible else mouseCursorVisible,
                overlay = if (kept(21)) state.overlay else overlay!!,
                controlsLayout = if (kept(22)) state.controlsLayout else controlsLayout!!,
                gameDirectory = if (kept(23)) state.gameDirectory else gameDirectory,
                surfaceWidth = if (kept(24)) state.surfaceWidth else surfaceWidth,
                surfaceHeight = if (kept(25)) state.surfaceHeight else surfaceHeight,
                rendererName = if (kept(26)) state.rendererName else rendererName!!,
                frameTime = if (kept(27)) state.frameTime else frameTime,
                frameHistory = if (kept(28)) state.frameHistory else frameHistory!!,
            )
        }
    }
}
