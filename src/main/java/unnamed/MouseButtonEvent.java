/*
 * One button change from an input device, stamped with its device id and event time in
 * nanoseconds; pressed is true for a press, false for a release.
 */
package unnamed;

/** A mouse button press or release. */
public final class MouseButtonEvent implements EmulatorInputEvent {
    public final int deviceId;
    public final long eventTimeNanos;
    public final MouseButton button;
    public final boolean pressed;

    public MouseButtonEvent(int deviceId, long eventTimeNanos, MouseButton button, boolean pressed) {
        this.deviceId = deviceId;
        this.eventTimeNanos = eventTimeNanos;
        this.button = button;
        this.pressed = pressed;
    }
}
