/*
 * A value type for the settings screen's device facts. copy builds a changed instance from an old
 * one under a bit mask, and equals and hashCode cover all thirteen fields, so a status rebuilt
 * with the same values compares equal to the old one.
 */
package unnamed;

import java.util.Objects;

/**
 * What the settings screen shows about this device: the check's outcome, name, Android version,
 * ABIs, first Vulkan device and its API version, the Vulkan device count, system-on-chip, memory,
 * and the connected gamepads, keyboards and mice.
 */
public final class DeviceStatus {
    public final CheckStatus status;
    public final String deviceName;
    public final String androidVersion;
    public final String primaryAbi;
    public final String supportedAbis;
    public final String gpuName;
    public final String vulkanVersion;
    public final int vulkanDeviceCount;
    public final String socName;
    /**
     * memoryBytes is a boxed Long, so unlike the int counts it may be null; equals compares it
     * with Objects.equals rather than ==.
     */
    public final Long memoryBytes;
    public final int gamepads;
    public final int keyboards;
    public final int mice;

    public DeviceStatus(CheckStatus status, String deviceName, String androidVersion, String primaryAbi, String supportedAbis, String gpuName, String vulkanVersion, int vulkanDeviceCount, String socName, Long memoryBytes, int gamepads, int keyboards, int mice) {
        this.status = status;
        this.deviceName = deviceName;
        this.androidVersion = androidVersion;
        this.primaryAbi = primaryAbi;
        this.supportedAbis = supportedAbis;
        this.gpuName = gpuName;
        this.vulkanVersion = vulkanVersion;
        this.vulkanDeviceCount = vulkanDeviceCount;
        this.socName = socName;
        this.memoryBytes = memoryBytes;
        this.gamepads = gamepads;
        this.keyboards = keyboards;
        this.mice = mice;
    }

    /**
     * Each set bit of keep keeps that field of state, counted in constructor order from bit 0
     * (status) to bit 12 (mice); a clear bit takes the argument instead. For example, 7168 keeps
     * only the three input counts.
     */
    public static DeviceStatus copy(DeviceStatus state, CheckStatus status, String deviceName, String androidVersion, String primaryAbi, String supportedAbis, String gpuName, String vulkanVersion, int vulkanDeviceCount, String socName, Long memoryBytes, int gamepads, int keyboards, int mice, int keep) {
        // Each field comes wholly from state or wholly from the argument, never from a mix of the
        // two. The arguments for kept fields are ignored, so callers can pass any value there. A
        // keep of 8191 sets all thirteen bits and returns a copy equal to state, while a keep of 0
        // builds the result only from the arguments.
        return new DeviceStatus(
                (keep & 1) != 0 ? state.status : status,
                (keep & 2) != 0 ? state.deviceName : deviceName,
                (keep & 4) != 0 ? state.androidVersion : androidVersion,
                (keep & 8) != 0 ? state.primaryAbi : primaryAbi,
                (keep & 16) != 0 ? state.supportedAbis : supportedAbis,
                (keep & 32) != 0 ? state.gpuName : gpuName,
                (keep & 64) != 0 ? state.vulkanVersion : vulkanVersion,
                (keep & 128) != 0 ? state.vulkanDeviceCount : vulkanDeviceCount,
                (keep & 256) != 0 ? state.socName : socName,
                (keep & 512) != 0 ? state.memoryBytes : memoryBytes,
                (keep & 1024) != 0 ? state.gamepads : gamepads,
                (keep & 2048) != 0 ? state.keyboards : keyboards,
                (keep & 4096) != 0 ? state.mice : mice);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceStatus)) {
            return false;
        }
        DeviceStatus device = (DeviceStatus) other;
        // The ints are compared with ==, and the other fields, apart from status, with
        // Objects.equals, so two null fields count as equal. The fields are checked in constructor
        // order.
        return status == device.status && Objects.equals(deviceName, device.deviceName) && Objects.equals(androidVersion, device.androidVersion) && Objects.equals(primaryAbi, device.primaryAbi) && Objects.equals(supportedAbis, device.supportedAbis) && Objects.equals(gpuName, device.gpuName) && Objects.equals(vulkanVersion, device.vulkanVersion) && vulkanDeviceCount == device.vulkanDeviceCount && Objects.equals(socName, device.socName) && Objects.equals(memoryBytes, device.memoryBytes) && gamepads == device.gamepads && keyboards == device.keyboards && mice == device.mice;
    }

    @Override
    public final int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal instances always get
        // equal hashes; Objects.hash boxes the ints and accepts null fields.
        return Objects.hash(status, deviceName, androidVersion, primaryAbi, supportedAbis, gpuName, vulkanVersion, vulkanDeviceCount, socName, memoryBytes, gamepads, keyboards, mice);
    }
}
