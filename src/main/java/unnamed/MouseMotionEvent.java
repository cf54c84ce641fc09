/*
 * Carries one relative mouse step from a device, with its event time in nanoseconds, as an
 * EmulatorInputEvent.
 */
package unnamed;

/** Relative mouse motion in pixels, already scaled by the mouse sensitivity, and scroll amounts. */
public final class MouseMotionEvent implements EmulatorInputEvent {
    public final int deviceId;
    public final long eventTimeNanos;
    /**
     * The deltas are offsets since the previous event, not a position; motion and scroll travel
     * together in one event, so either pair may carry movement alone.
     */
    public final float deltaX;
    public final float deltaY;
    public final float horizontalScroll;
    public final float verticalScroll;

    public MouseMotionEvent(int deviceId, long eventTimeNanos, float deltaX, float deltaY, float horizontalScroll,
            float verticalScroll) {
        this.deviceId = deviceId;
        this.eventTimeNanos = eventTimeNanos;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.horizontalScroll = horizontalScroll;
        this.verticalScroll = verticalScroll;
    }
}
