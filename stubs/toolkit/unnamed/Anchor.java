// Stand-in for the UI toolkit's anchor of a stepped drag.
package unnamed;

/** Stand-in for one place a stepped drag can settle on, from which it can move a number of steps. */
public abstract class Anchor {
    /** The anchor steps away, counted forward or backward; null when there is none so far away. */
    public abstract Anchor move(int steps, boolean forward);
}
