package unnamed;

/**
 * Reads the Vulkan device probe's answer, one line "name|vendor|device|api|driver|type|maxDim" per
 * device, into VulkanDeviceInfo; StateActionHandler case 1 is its parse, bound to an instance.
 */
public final class DeviceInfoParser {
}
