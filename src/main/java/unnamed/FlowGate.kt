package unnamed

import kotlinx.coroutines.sync.Mutex as LockProvider

/** Wraps a [LayoutContext] and lets callers wait until the gate is released or cancelled. */
class FlowGate(
    private val density: LayoutContext,
) : LayoutContext by density {
    var released = false
    var cancelled = false
    val signal = LockProvider()

    /** Waits until the gate is released or cancelled and returns whether it was released. */
    suspend fun awaitReleased(): Boolean {
        // Returns at once if a flag is already set. Otherwise it suspends on the lock held since
        // awaitSignal and unlocks again so later waiters pass.
        if (!released && !cancelled) {
            signal.lock()
            signal.unlock(null)
        }
        return released
    }

    /** Locks the gate for the next wait and clears both flags. */
    suspend fun awaitSignal() {
        // Must run before awaitReleased for that call to suspend.
        signal.lock()
        released = false
        cancelled = false
    }

    /** Marks the gate as cancelled and wakes a waiting caller. */
    fun markCancelled() {
        cancelled = true
        if (signal.isLocked) signal.unlock(null)
    }

    /** Marks the gate as released and wakes a waiting caller. */
    fun markReleased() {
        released = true
        if (signal.isLocked) signal.unlock(null)
    }
}
