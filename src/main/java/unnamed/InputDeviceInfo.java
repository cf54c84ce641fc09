package unnamed;

import kotlin.collections.builders.SetBuilder;

/**
 * A connected input device as GamepadDeviceMonitor records it: Android's device id, the key that
 * recognises the device again, its name, vendor and product ids, what it can be used as
 * (InputDeviceType values) and its controller slot, null for a device that is not a controller or
 * got no free slot.
 */
public final class InputDeviceInfo {
    public final int id;
    public final String key;
    public final String name;
    public final int vendorId;
    public final int productId;
    public final SetBuilder types;
    public final Integer slot;

    public InputDeviceInfo(int id, String key, String name, int vendorId, int productId, SetBuilder types, Integer slot) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.vendorId = vendorId;
        this.productId = productId;
        this.types = types;
        this.slot = slot;
    }
}
