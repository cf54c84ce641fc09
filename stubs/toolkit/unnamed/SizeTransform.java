// Stand-in for the UI toolkit's size transform of animated content.
package unnamed;

/** Stand-in for how animated content changes size between states; here the size changes at once. */
public final class SizeTransform {
    /** Whether content is clipped to the animated size. */
    public final boolean clip;

    public SizeTransform(boolean clip) {
        this.clip = clip;
    }
}
