/*
 * Starts a run toward spec.target on the host and waits for it to finish. It first seeds the
 * host's velocity, target and running flags, then snapshots the host state into a fresh
 * AnimationState. That state is driven through FileLocator.animate. The run ends with endRun on
 * both normal completion and cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class PlaybackCoroutine(
    private val host: PlaybackHost,
    private val initialVelocity: Any?,
    private val spec: TargetAnimation,
    private val startTimeNanos: Long,
) {
    suspend fun invoke(): RunResult {
        try {
            host.state.velocity = host.converter.toVector(initialVelocity)
            host.targetState.setValue(spec.target)
            host.runningState.setValue(true)
            val state = host.state
            val value = state.valueState.getValue()
            // The animation starts from a snapshot of the current value, frame time and running
            // flag, with a copied velocity vector so the run does not write into
            // host.state.velocity.
            val animation =
                AnimationState(
                    state.converter,
                    value,
                    Vectors.copy(state.velocity),
                    state.frameTimeNanos,
                    // finish time not known yet
                    Long.MIN_VALUE,
                    state.running,
                )
            val boundReached = BooleanHolder()
            FileLocator.animate(animation, spec, startTimeNanos, ResultChannel(host, animation, boundReached, 1))
            // boundReached is only read after animate returns, so it reports what the
            // ResultChannel recorded during the run.
            val reason = if (boundReached.value) EndReason.BoundReached else EndReason.Finished
            host.endRun()
            return RunResult(animation, reason)
        } catch (e: CancellationException) {
            // endRun is repeated here so a cancelled run also clears host state before the
            // cancellation propagates.
            host.endRun()
            throw e
        }
    }
}
