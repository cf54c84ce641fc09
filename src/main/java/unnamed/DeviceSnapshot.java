package unnamed;

import java.util.List;

/**
 * What the device checks read about this device: its API level, its supported ABIs in order of
 * preference, its Vulkan devices, its system-on-chip name (null where the platform does not say)
 * and its total memory in bytes.
 */
public final class DeviceSnapshot {
    public final int sdkInt;
    public final List abis;
    public final List vulkanDevices;
    public final String socName;
    public final long memoryBytes;

    public DeviceSnapshot(int sdkInt, List abis, List vulkanDevices, String socName, long memoryBytes) {
        this.sdkInt = sdkInt;
        this.abis = abis;
        this.vulkanDevices = vulkanDevices;
        this.socName = socName;
        this.memoryBytes = memoryBytes;
    }

    @Override
    public final String toString() {
        return "DeviceSnapshot(sdkInt=" + this.sdkInt + ", abis=" + this.abis + ", vulkanDevices=" + this.vulkanDevices
                + ", socName=" + this.socName + ", memoryBytes=" + this.memoryBytes + ")";
    }
}
