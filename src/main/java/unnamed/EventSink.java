package unnamed;

/** Takes the input events for the running game. */
public interface EventSink {
    void send(EmulatorInputEvent event);
}
