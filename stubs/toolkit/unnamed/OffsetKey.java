// Stand-in for the animation toolkit's deferred transition animation.
package unnamed;

/** Stand-in for an animation of a transition set up when it is first read; compared with equals. */
public class OffsetKey {
    /** The transition this animation belongs to. */
    public LayoutDirectionKey transition;
}
