package unnamed;

/**
 * A requirement the device check tests. The device step maps ordinals 0 to 2 to the Android
 * version, arm64 and Vulkan texts.
 */
public enum DeviceRequirement {
    AndroidVersion,
    CpuArchitecture,
    Vulkan
}
