/*
 * Validates a process plan, starts it, and supervises it as a named Wine runtime session,
 * returning an exit code. The command, rootfs, launcher location, host endpoints, working
 * directory, session id and log path are all checked before anything starts. The process is then
 * registered in the runtime's shared session maps and the preparer runs. A background job gets the
 * process and log file while a 100 ms poll loop watches for the game process by argv0. The finally
 * block removes this session's entries from every shared map and stops the process if it is still
 * alive, so a failed or cancelled run leaves no stale registration.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.normebex.emucorep.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RuntimeSessionId as Key

class ProcessRuntimeSession(
    private val runtime: WineRuntimeSessions,
    private val plan: ProcessSpec,
    private val sessionId: String,
    private val preparer: () -> Unit,
) {
    /**
     * Declared as a CoroutineScope extension so the output job launched below is a child of the
     * caller's scope.
     */
    suspend fun CoroutineScope.invoke(): Int {
        val command = plan.command
        val argv0 = plan.gameName
        val environment = plan.environment
        val context = runtime.context
        val sessions = runtime.runningSessions
        val suspendedSessions = runtime.suspendedSessions
        val sessionTags = runtime.sessionTags
        val sessionLocks = runtime.sessionLocks

        if (command.isEmpty()) {
            throw IllegalArgumentException("Runtime command is empty")
        }
        if (command.any { it.isBlank() }) {
            throw IllegalArgumentException("Runtime command contains an empty argument")
        }
        val rootFs = File(plan.rootDirectory).canonicalFile
        if (!rootFs.isDirectory) {
            throw IllegalArgumentException("Runtime root filesystem is unavailable")
        }
        val workingDir = File(plan.executable).canonicalFile
        val runtimeEntry = File(command.first()).canonicalFile
        val nativeLibraryDir = File(context.applicationInfo.nativeLibraryDir).canonicalFile
        val targetSdkVersion = context.applicationInfo.targetSdkVersion
        val dataDir = File(context.applicationInfo.dataDir)
        val blockedMessage = context.getString(R.string.error_runtime_execution_blocked)
        // Launchers inside the app data directory are rejected unless they live in the native library directory
        if (targetSdkVersion >= 29) {
            val dataPath = dataDir.canonicalFile.toPath()
            val entryPath = workingDir.canonicalFile.toPath()
            // The check uses workingDir, which is required to equal runtimeEntry below. An entry
            // under the native library directory passes, while one elsewhere under the data
            // directory fails.
            if (!entryPath.startsWith(nativeLibraryDir.canonicalFile.toPath()) && entryPath.startsWith(dataPath)) {
                error(blockedMessage)
            }
        }
        // The launcher must be the plan's executable itself. It must sit inside the rootfs or
        // be the packaged loader in the native library directory, and it must be an executable
        // file.
        val launcherPath =
            workingDir == runtimeEntry &&
                (workingDir.toPath().startsWith(rootFs.toPath()) ||
                    (workingDir.parentFile == nativeLibraryDir &&
                        workingDir.name == "libemucorep_ld_linux.so")) &&
                workingDir.isFile &&
                workingDir.canExecute()
        if (!launcherPath) {
            throw IllegalArgumentException(
                "Runtime plan must use the active rootfs glibc loader or packaged native launcher"
            )
        }
        // The plan's declared endpoint names must match the endpoint map's keys exactly, with none
        // missing and none extra.
        if (plan.endpointKeys != plan.endpoints.keys) {
            throw IllegalArgumentException("Runtime host service endpoints are incomplete")
        }
        plan.endpoints.forEach { (name, path) ->
            require(File(path).exists()) { "$name endpoint is unavailable" }
        }
        val libraryDir = File(plan.directory).canonicalFile
        if (!libraryDir.isDirectory) {
            throw IllegalArgumentException("Runtime working directory is unavailable")
        }
        val logDir = runtime.logDirectory
        // The id becomes a file name, so it is checked against the pattern first.
        if (!WineRuntimeSessions.SESSION_NAME_PATTERN.matches(sessionId)) {
            throw IllegalArgumentException("Invalid runtime session id")
        }
        val logFile = File(logDir, "$sessionId.log").canonicalFile
        // canonicalFile resolves any ".." in the name, so a path leaving logDir gets a different
        // parent. The equality test only matches when logDir is itself canonical.
        if (logFile.parentFile != logDir) {
            throw IllegalArgumentException("Runtime log path escapes the log directory")
        }
        Log.i("EmuCorePRuntime", "Runtime session $sessionId command: ${command.joinToString(" ")}")
        Log.i(
            "EmuCorePRuntime",
            "Runtime session $sessionId env: DISPLAY=${environment["DISPLAY"]}, WINEPREFIX=${environment["WINEPREFIX"]}, BOX64_DYNAREC=${environment["BOX64_DYNAREC"]}, ANDROID_SYSVSHM_SERVER=${environment["ANDROID_SYSVSHM_SERVER"]}"
        )

        val process = withContext(Dispatchers.IO) {
            (EmulatorSetupCoroutine(plan, null, 0) as suspend CoroutineScope.() -> Process)(this)
        }
        // If another process already holds this id, the new one is handed to ProcessExitCoroutine
        // and the call fails. The existing entry is left untouched, and the finally block is not
        // reached.
        if (sessions.putIfAbsent(Key(sessionId), process) != null) {
            withContext(Dispatchers.IO) {
                (ProcessExitCoroutine(runtime, process, null, 0) as suspend CoroutineScope.() -> Unit)(this)
            }
            error("Runtime session $sessionId is already running")
        }
        // The recorded WINEPREFIX is what the poll loop uses to look up Wine process ids, and it
        // is also passed to killSession.
        environment["WINEPREFIX"]?.let { sessionLocks[Key(sessionId)] = it }
        try {
            preparer()
            val outputJob = launch(Dispatchers.IO) {
                (RuntimeTaskContinuation(runtime, process, logFile, null) as suspend CoroutineScope.() -> Unit)(this)
            }
            // With a blank argv0 the loop skips game tracking and just waits for the process to
            // exit. Otherwise cleanup is armed only after the game has been seen once.
            var inGame = argv0.isBlank()
            var goneSince = 0L

            while (process.isAlive) {
                // A cancelled caller exits the loop here and falls through to the finally cleanup.
                coroutineContext.ensureActive()
                if (!argv0.isBlank()) {
                    // With no recorded prefix the id list is empty, so the game is treated as
                    // absent.
                    val pids = sessionLocks[Key(sessionId)]?.let(runtime::findWineProcessIds).orEmpty()
                    if (pids.any { WineRuntimeSessions.matchesArgv0(argv0, it) }) {
                        goneSince = 0L
                        inGame = true
                    } else if (inGame) {
                        // The game process must stay gone for a short grace period before the session is cleaned
                        val now = SystemClock.elapsedRealtime()
                        // Example: the game is first missing at 1000 ms, so goneSince becomes
                        // 1000, and the poll at 1750 ms reaches 750 and kills the session. If the
                        // game reappears in between, goneSince resets to 0.
                        if (goneSince == 0L) {
                            goneSince = now
                        }
                        if (now - goneSince >= 750L) {
                            Log.i("EmuCorePRuntime", "Game process $argv0 exited; cleaning Wine session $sessionId")
                            outputJob.cancel()
                            runtime.killSession(process, sessionLocks[Key(sessionId)])
                            break
                        }
                    }
                }
                delay(100L)
            }
            // Any exception from joining the output job is ignored so the exit code is still
            // computed.
            runCatching { outputJob.join() }

            // After a kill-and-break the process may still be alive, so waitFor blocks until it
            // ends. An exitValue that throws is treated as 0.
            var exitCode = if (process.isAlive) process.waitFor() else runCatching { process.exitValue() }
                .getOrDefault(0)
            WineRuntimeSessions.logExitFailure(sessionId, logFile, exitCode)
            // A crash reported in the log overrides the process exit code
            if (
                logFile.isFile &&
                WineRuntimeSessions.readLastLines(logFile).any { line ->
                    line.contains("Unhandled page fault", ignoreCase = true) ||
                        line.contains("Unhandled exception", ignoreCase = true)
                }
            ) {
                exitCode = 192
            }
            return exitCode
        } finally {
            // The sessions map uses a two-argument remove, which only drops the entry while it
            // still maps to this process.
            suspendedSessions.remove(Key(sessionId))
            sessionLocks.remove(Key(sessionId))
            sessions.remove(Key(sessionId), process)
            sessionTags.remove(Key(sessionId))
            // This is reached when the loop ends early, for example on cancellation, and stops the
            // process via ProcessExitCoroutine with mode 1.
            if (process.isAlive) {
                withContext(Dispatchers.IO) {
                    (ProcessExitCoroutine(runtime, process, null, 1) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            // Close errors are ignored so cleanup cannot throw from finally.
            runCatching { process.inputStream.close() }
        }
    }
}
