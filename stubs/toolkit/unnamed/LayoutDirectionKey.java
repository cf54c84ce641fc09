// Stand-in for the animation toolkit's transition.
package unnamed;

/** Stand-in for a transition between states that enter/exit nodes follow; compared by identity. */
public class LayoutDirectionKey {
    /** Whether the transition is being seeked, so animations run from the segment's initial state. */
    public boolean seeking;
    /** The initial and target state the transition currently goes between. */
    public StatePair segment;

    public final boolean isActive() {
        return seeking;
    }

    public final StatePair currentPair() {
        return segment;
    }
}
