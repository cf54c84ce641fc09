package unnamed;

/**
 * A reason the device cannot run the runtime, found by the device checks of the setup, the
 * downloads screen and the settings. The setup maps the ordinals in this order to
 * DeviceRequirement.
 */
public enum DeviceIssue {
    UnsupportedAndroidVersion,
    UnsupportedCpuArchitecture,
    VulkanUnavailable
}
