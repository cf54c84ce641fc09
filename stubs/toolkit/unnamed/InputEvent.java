// Stand-in for the toolkit's input events.
package unnamed;

/** Stand-in for an input event passed to an EventReceiver. */
public interface InputEvent {
}
