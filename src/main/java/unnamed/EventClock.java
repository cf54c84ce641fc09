package unnamed;

/**
 * The clock the touch controls stamp their input events with: System.nanoTime, the monotonic
 * clock that Android's event times (uptime) also count in.
 */
public final class EventClock implements ScrollStateHolder {
    public static final EventClock INSTANCE = new EventClock();

    private EventClock() {
    }

    @Override
    public final Object execute() {
        return System.nanoTime();
    }
}
