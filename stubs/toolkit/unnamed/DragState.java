// Stand-in for the UI toolkit's state of a stepped drag.
package unnamed;

import kotlinx.coroutines.Job;

/**
 * Stand-in for a drag that moves between anchors a whole step at a time: the anchors in reach,
 * the scroll still pending, a linked anchor that has to move along, and the settling animation.
 */
public abstract class DragState {
    /** The current anchor, an Anchor. */
    public final MutableState anchors;
    /** Set to Unit each time a step is taken. */
    public final MutableState scrollEvent;
    public boolean inverted;
    public Anchor linked;
    public float pendingScroll;
    public Job animationJob;

    protected DragState(MutableState anchors, MutableState scrollEvent) {
        this.anchors = anchors;
        this.scrollEvent = scrollEvent;
    }

    public abstract boolean canMoveBackward();

    public abstract boolean canMoveForward();

    /** Makes target the current anchor. */
    public abstract void update(Anchor target, boolean inverted, boolean settle);

    /** Takes amount of the pending scroll off as moving to target. */
    public abstract void consume(float amount, Anchor target);

    /** The anchor nearest the present position. */
    public abstract Anchor current();
}
