/*
 * An immutable record of one connected input device: its identity, the time of the event, its
 * vendor and product ids, its types and its controller slot.
 */
package unnamed;

import kotlin.collections.builders.SetBuilder;

/** An input device was connected; the fields are those of its InputDeviceInfo. */
public final class DeviceConnectedEvent implements EmulatorInputEvent {
    public final int deviceId;
    public final long eventTimeNanos;
    public final String key;
    public final String name;
    public final int vendorId;
    public final int productId;
    public final SetBuilder types;
    /**
     * Null when the device holds no controller slot, the same as the slot of DeviceRemovedEvent.
     */
    public final Integer slot;

    public DeviceConnectedEvent(int deviceId, long eventTimeNanos, String key, String name, int vendorId, int productId,
            SetBuilder types, Integer slot) {
        this.deviceId = deviceId;
        this.eventTimeNanos = eventTimeNanos;
        this.key = key;
        this.name = name;
        this.vendorId = vendorId;
        this.productId = productId;
        this.types = types;
        this.slot = slot;
    }
}
