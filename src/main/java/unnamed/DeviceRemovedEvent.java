package unnamed;

/** An input device was removed; slot is the controller slot it held, or null. */
public final class DeviceRemovedEvent implements EmulatorInputEvent {
    public final int deviceId;
    public final long eventTimeNanos;
    public final String key;
    public final Integer slot;

    public DeviceRemovedEvent(int deviceId, long eventTimeNanos, String key, Integer slot) {
        this.deviceId = deviceId;
        this.eventTimeNanos = eventTimeNanos;
        this.key = key;
        this.slot = slot;
    }
}
