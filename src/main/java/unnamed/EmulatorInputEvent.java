package unnamed;

/** An input event for the running game, sent through an EventSink. Event times are in nanoseconds. */
public interface EmulatorInputEvent {
}
