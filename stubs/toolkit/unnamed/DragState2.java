// Stand-in for the UI toolkit's state of a stepped drag.
package unnamed;

import kotlinx.coroutines.Job;

/**
 * Stand-in for a drag that moves between anchors a whole step at a time: the anchors in reach,
 * the scroll still pending, a linked anchor that has to move along, and the settling animation.
 */
public abstract class DragState2 {
    /** The current anchor, an Anchor2. */
    public final MutableState anchors;
    /** Set to Unit each time a step is taken. */
    public final MutableState scrollEvent;
    public boolean inverted;
    public Anchor2 linked;
    public float pendingScroll;
    public Job animationJob;
    /** Whether a drag is under way. */
    public boolean dragging;

    protected DragState2(MutableState anchors, MutableState scrollEvent) {
        this.anchors = anchors;
        this.scrollEvent = scrollEvent;
    }

    public abstract boolean canMoveBackward();

    public abstract boolean canMoveForward();

    /** Makes target the current anchor. */
    public abstract void update(Anchor2 target, boolean inverted, boolean settle);

    /** Takes amount of the pending scroll off as moving to target. */
    public abstract void consume(float amount, Anchor2 target);

    /** The anchor nearest the present position. */
    public abstract Anchor2 current();
}
