package unnamed;

/** A key press or release from a keyboard, with Android's key code, scan code and repeat count. */
public final class KeyboardEvent implements EmulatorInputEvent {
    public final int deviceId;
    public final long eventTimeNanos;
    public final int keyCode;
    public final int scanCode;
    public final boolean pressed;
    public final int repeatCount;

    public KeyboardEvent(int deviceId, long eventTimeNanos, int keyCode, int scanCode, boolean pressed, int repeatCount) {
        this.deviceId = deviceId;
        this.eventTimeNanos = eventTimeNanos;
        this.keyCode = keyCode;
        this.scanCode = scanCode;
        this.pressed = pressed;
        this.repeatCount = repeatCount;
    }
}
