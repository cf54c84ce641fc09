package unnamed

/**
 * Where a game session stands, as the session screen shows it: launching, preparing and booting
 * share the progress screen; running shows the game; failed shows the launch-failed message;
 * ErrorStage is the end of a run, with the guest's exit code.
 */
sealed class SessionStage

/** The game was chosen and its session is being set up. */
object LaunchingStage : SessionStage()

/** The game's Windows environment is being prepared for the run. */
object PreparingStage : SessionStage()

/** The guest services are starting. */
object BootingStage : SessionStage()

/** The game is running. */
object RunningStage : SessionStage()

/** The launch failed. */
object FailedStage : SessionStage()

/** The game's process exited with exitCode (192 for a guest crash). */
data class ErrorStage(@JvmField val exitCode: Int) : SessionStage()
