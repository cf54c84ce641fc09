// Stand-in for the toolkit's input event handlers.
package unnamed;

/** Stand-in for a handler of one input event. */
public interface EventReceiver {
    void handle(InputEvent event);
}
