package unnamed

import kotlin.coroutines.Continuation

/**
 * An edit of the app's "settings" preferences that keeps the session menu's performance overlay
 * choice (StateActionTask cases 2 and 3, through WinePrefixViewModel.runTask): kind 1 stores
 * whether the overlay shows, kind 0 whether it shows the detailed stats. completion is null from
 * the callers.
 */
class OverlayPreferenceEdit(
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (StateHolder3) -> Unit {
    override suspend fun invoke(preferences: StateHolder3) {
        preferences.put(if (kind == 1) OVERLAY else DETAILED_OVERLAY, enabled)
    }

    companion object {
        /** Whether the performance overlay shows. */
        @JvmField
        val OVERLAY = ConfigKey("performance_overlay")

        /** Whether the overlay shows the detailed stats. */
        @JvmField
        val DETAILED_OVERLAY = ConfigKey("performance_overlay_detailed")
    }
}
