package unnamed;

import android.os.Build;
import com.normebex.emucorep.guest.internal.core.VulkanProbe;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Reads the device facts the setup's device check needs: the API level and ABIs from Build, the
 * Vulkan devices from the probe, the system-on-chip name (API 31 and up) and the total memory from
 * /proc/meminfo.
 */
public final class SignalBus implements ResultSource {

    @Override
    public final DeviceSnapshot get() {
        String socName = Build.VERSION.SDK_INT >= 31 ? Build.SOC_MODEL : null;
        return new DeviceSnapshot(Build.VERSION.SDK_INT, Arrays.asList(Build.SUPPORTED_ABIS), VulkanProbe.probe(), socName,
                totalMemoryBytes());
    }

    /**
     * The MemTotal line gives kibibytes, for example "MemTotal: 8000000 kB" is 8,192,000,000
     * bytes. An unreadable file fails the check; a file without the line gives 0.
     */
    private static long totalMemoryBytes() {
        try {
            for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
                if (line.startsWith("MemTotal:")) {
                    return Long.parseLong(line.replaceAll("[^0-9]", "")) * 1024L;
                }
            }
            return 0L;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
