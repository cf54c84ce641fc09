/*
 * Immutable value describing a Vulkan device: its name and six int properties. toString prints
 * every int in hex, and equality and hash code cover all seven fields, so equal objects also
 * produce equal hash codes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VulkanDeviceInfo {
    public final int apiVersion;
    public final int driverVersion;
    public final String name;
    public final int vendorId;
    public final int deviceId;
    public final int deviceType;
    public final int maxImageDimension2D;

    /**
     * The parameter order (name, vendorId, deviceId, apiVersion, driverVersion, deviceType,
     * maxImageDimension2D) differs from the field declaration order, so callers must follow this
     * signature.
     */
    public VulkanDeviceInfo(String name, int vendorId, int deviceId, int apiVersion, int driverVersion, int deviceType, int maxImageDimension2D) {
        super();
        this.name = name;
        this.vendorId = vendorId;
        this.deviceId = deviceId;
        this.apiVersion = apiVersion;
        this.driverVersion = driverVersion;
        this.deviceType = deviceType;
        this.maxImageDimension2D = maxImageDimension2D;
    }

    @Override
    public final String toString() {
        // Each int is converted with HexText.toHex, and name is printed unchanged.
        String vendor = HexText.toHex(this.vendorId);
        String device = HexText.toHex(this.deviceId);
        String api = HexText.toHex(this.apiVersion);
        String driver = HexText.toHex(this.driverVersion);
        String type = HexText.toHex(this.deviceType);
        String maxDimension = HexText.toHex(this.maxImageDimension2D);
        return "VulkanDevice(name=" + this.name + ", vendorId=" + vendor + ", deviceId=" + device + ", apiVersion=" + api + ", driverVersion=" + driver + ", deviceType=" + type + ", maxImageDimension2D=" + maxDimension + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash multiplied by 31, then folds in vendorId, deviceId, apiVersion,
        // driverVersion and deviceType, in that order, through CommonHelpers.hashStep with
        // multiplier 31.
        int hash = this.name.hashCode() * 31;
        hash = CommonHelpers.hashStep(this.vendorId, hash, 31);
        hash = CommonHelpers.hashStep(this.deviceId, hash, 31);
        hash = CommonHelpers.hashStep(this.apiVersion, hash, 31);
        hash = CommonHelpers.hashStep(this.driverVersion, hash, 31);
        hash = CommonHelpers.hashStep(this.deviceType, hash, 31);
        // The last field is added without a further multiply, and Integer.hashCode of an int is
        // the int itself.
        return Integer.hashCode(this.maxImageDimension2D) + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VulkanDeviceInfo) {
                VulkanDeviceInfo device = (VulkanDeviceInfo)other;
                // name is compared with Intrinsics.areEqual, and every int field must match
                // exactly.
                if (Intrinsics.areEqual(this.name, device.name) && this.vendorId == device.vendorId && this.deviceId == device.deviceId && this.apiVersion == device.apiVersion && this.driverVersion == device.driverVersion && this.deviceType == device.deviceType && this.maxImageDimension2D == device.maxImageDimension2D) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
