/*
 * Launches a game through a Wine runtime and maps the result onto the view model's UI state.
 * Runtime preparation, environment setup, the optional prefix snapshot and the launch spec each
 * run on the IO dispatcher in that order, since each step feeds the next. A loop then runs the
 * spec in a fresh RuntimeSession, published through viewModel.runtimeSession while it runs. Any
 * exception along the way is caught by runCatching, and UI updates are skipped once the view model
 * is closing.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Prepares the Wine runtime for [session], runs the game and reports the outcome
 * in the view model's UI state.
 */
suspend fun CoroutineScope.GamePrepCoroutine(
    viewModel: WinePrefixViewModel,
    session: PreparedSession,
    runtimeConfig: RuntimeReadyConfig
) {
    val result = runCatching {
        val runtime = withContext(Dispatchers.IO) {
            viewModel.prepareRuntime(session, runtimeConfig)
        }
        val environment = withContext(Dispatchers.IO) {
            viewModel.prepareWineEnvironment(runtime, session)
        }
        // The snapshot is taken only for an install, so registerInstalledGame gets the prefix
        // files as they were before the installer ran; other games pass an empty set.
        val prefixSnapshot = if (session.game.availability != GameInstallState.ReadyToInstall) {
            emptySet()
        } else {
            withContext(Dispatchers.IO) {
                viewModel.snapshotPrefixFiles(runtime)
            }
        }
        viewModel.uiState.update { it.copy(bootStage = LaunchStage.StartingGame) }
        val launchSpec = withContext(Dispatchers.IO) {
            viewModel.buildLaunchSpec(session, runtime, environment)
        }

        // This counter caps retries at one: after a first crash attempts becomes 1, so a second
        // crash fails attempts < 1 and the loop ends.
        var attempts = 0
        var outcome: RuntimeSessionResult
        do {
            val startedAt = SystemClock.elapsedRealtime()
            // Each attempt gets a fresh session; once its process is up the boot stage is GameRunning.
            val runtimeSession = RuntimeSession(viewModel.context) { viewModel.uiState.update { it.copy(bootStage = LaunchStage.GameRunning) } }
            viewModel.runtimeSession = runtimeSession
            outcome = runtimeSession.run(launchSpec)

            // A guest crash (exit code 192) within 15 s of startup is retried once,
            // unless an installer is running or the view model is closing.
            val exitCode = (outcome as? ProcessExited)?.exitCode
            val retry = if (exitCode != null) {
                // Elapsed time is measured per attempt, and the range excludes 15000, so 14999 ms
                // can retry but 15000 ms cannot.
                val elapsed = SystemClock.elapsedRealtime() - startedAt
                val installing = session.game.availability == GameInstallState.ReadyToInstall
                val closing = viewModel.isClosing
                exitCode == 192 && elapsed in 0L until 15000L && attempts < 1 && !installing && !closing
            } else {
                false
            }
            if (retry) {
                attempts++
                Log.w(
                    "EmuCorePGame",
                    "Guest process crashed during startup; retrying once with a clean Wine session"
                )
                viewModel.uiState.update {
                    it.copy(stage = PreparingStage, bootStage = LaunchStage.StartingGame)
                }
                delay(350L)
            }
        } while (retry)

        // Registration needs a process exit of any code; a SessionFailed outcome skips it.
        if (outcome is ProcessExited && session.game.availability == GameInstallState.ReadyToInstall) {
            withContext(Dispatchers.IO) {
                viewModel.registerInstalledGame(runtime, prefixSnapshot, session)
            }
        }
        outcome
    }

    result.onSuccess { outcome ->
        if (!viewModel.isClosing) {
            // Every process exit, even with code 0, is shown as ErrorStage carrying its code.
            if (outcome is ProcessExited) {
                viewModel.uiState.update {
                    it.copy(stage = ErrorStage(outcome.exitCode), bootStage = null)
                }
            } else if (outcome is SessionFailed) {
                Log.e("EmuCorePGame", "Runtime session failed: " + outcome.message)
                viewModel.uiState.update { it.copy(stage = FailedStage, bootStage = null) }
            }
        }
    }
    result.onFailure { e ->
        if (!viewModel.isClosing) {
            Log.e("EmuCorePGame", "Game preparation failed", e)
            viewModel.uiState.update { it.copy(stage = FailedStage, bootStage = null) }
        }
    }
    // This runs after both handlers, so the session reference is dropped however the launch ended.
    viewModel.runtimeSession = null
}
