// Stand-in for the native Vulkan probe, which lists the device's Vulkan physical devices. No Vulkan
// loader runs on the host, so the probe reports the devices the start or a test sets.
package com.normebex.emucorep.guest.internal.core;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Vulkan probe: the devices (unnamed.VulkanDeviceInfo) in devices, none unless the
 * run sets some.
 */
public final class VulkanProbe {
    public static volatile List devices = Collections.emptyList();

    private VulkanProbe() {
    }

    public static List probe() {
        return devices;
    }
}
