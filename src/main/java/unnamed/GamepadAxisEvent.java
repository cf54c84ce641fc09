package unnamed;

/** The new value of one gamepad axis in a controller slot. */
public final class GamepadAxisEvent implements GamepadEvent {
    public final int deviceId;
    public final long eventTimeNanos;
    public final int controllerSlot;
    public final AxisKey axis;
    public final float value;

    public GamepadAxisEvent(int deviceId, long eventTimeNanos, int controllerSlot, AxisKey axis, float value) {
        this.deviceId = deviceId;
        this.eventTimeNanos = eventTimeNanos;
        this.controllerSlot = controllerSlot;
        this.axis = axis;
        this.value = value;
    }
}
