// Stand-in for the UI toolkit's state of the current frame.
package unnamed;

/** Stand-in for the frame state a MonitorScope gives its content. */
public interface FrameState {
}
