// Stand-in for the UI toolkit's infinite transition.
package unnamed;

/** Stand-in for a transition whose animations run forever; here they rest at their targets. */
public final class InfiniteTransition {
    public final String label;

    public InfiniteTransition(String label) {
        this.label = label;
    }
}
