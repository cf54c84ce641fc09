package unnamed

import java.io.File

/**
 * What the game session screen shows: the game's title, the session's stage and boot stage, the
 * input overlay, which menus, keyboard and stats are open, the in-game settings the menu shows,
 * the controls layout, the game directory the guest display serves and the size of the surface it
 * is drawn on, the runtime details of the performance panel (rendererName, frameTime,
 * frameHistory), and the flags the view model's setup steps set (isBusy, errorMessage,
 * overlayVisible, dialogVisible).
 */
data class GameSessionState(
    @JvmField val title: String = "",
    @JvmField val stage: SessionStage = LaunchingStage,
    @JvmField val bootStage: LaunchStage? = null,
    @JvmField val overlay: OverlayState? = null,
    @JvmField val menuOpen: Boolean = false,
    @JvmField val menuLayout: MenuPresentation? = null,
    @JvmField val quickMenuOpen: Boolean = false,
    @JvmField val keyboardOpen: Boolean = false,
    @JvmField val immersive: Boolean = false,
    @JvmField val statsVisible: Boolean = false,
    @JvmField val statsExpanded: Boolean = false,
    @JvmField val statusVisible: Boolean = false,
    @JvmField val audioMuted: Boolean = false,
    @JvmField val displayMode: DisplayModeValue? = null,
    @JvmField val resolution: ResolutionValue? = null,
    @JvmField val scaling: ScalingValue? = null,
    @JvmField val preferredInput: InputMode? = null,
    @JvmField val activeInput: InputMode? = null,
    @JvmField val graphics: GraphicsValue? = null,
    @JvmField val audio: AudioValue? = null,
    @JvmField val frameLimited: Boolean = false,
    @JvmField val controlsLayout: ControlsLayout? = null,
    @JvmField val directRendering: Boolean = false,
    @JvmField val gameDirectory: File? = null,
    @JvmField val surfaceWidth: Int = 0,
    @JvmField val surfaceHeight: Int = 0,
    @JvmField val rendererName: String = "",
    @JvmField val frameTime: Long = 0L,
    @JvmField val frameHistory: List<Any?> = emptyList(),
    @JvmField val isBusy: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val overlayVisible: Boolean = false,
    @JvmField val dialogVisible: Boolean = false,
)
