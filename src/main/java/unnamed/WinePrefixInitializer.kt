package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Creates a container's Wine prefix from nothing: resolves the runtime's paths for the container,
 * with no host services (wineboot needs no display), and runs "wineboot.exe -u" there.
 */
class WinePrefixInitializer(private val context: Context, private val layout: RuntimeLayout) {
    suspend fun installPrefix(containerName: String, profile: InstalledRuntimeProfile): Result<Unit> = runCatching {
        val launcher = File(context.applicationInfo.nativeLibraryDir, "libemucorep_ld_linux.so").absolutePath
        val hostServices = UnavailableHostServices(HostService.ALL.toSet())
        val paths = checkNotNull(
            ValidationLock.buildRuntimePaths(layout, profile, containerName, hostServices, launcher, GraphicsDriver.Automatic),
        ) { "The Wine runtime is unavailable" }
        val tools = ComponentWrapper(context, layout)
        suspendCoroutineUninterceptedOrReturn<Any?> { tools.runWineboot(containerName, paths, it) }
        Unit
    }
}
