// Stand-in for the UI toolkit's infinite transition.
package unnamed;

/** Stand-in for a transition whose animations run forever; here they rest at their targets. */
public final class InfiniteTransition {
    public final String label;
    /** The animations of this transition, as TransitionAnimationState items. */
    public final NodeList animations = new NodeList(new Object[16]);
    /** Frame time the animations count from; Long.MIN_VALUE until the first frame. */
    public long startTimeNanos = Long.MIN_VALUE;
    public final MutableState isRunning = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState refreshChildNeeded = StateFactory.mutableStateOf(Boolean.FALSE);

    public InfiniteTransition(String label) {
        this.label = label;
    }
}
