// Stand-in for the UI toolkit's content transform of animated content.
package unnamed;

/**
 * Stand-in for how animated content goes from one state to the next: the new content enters by
 * targetContentEnter while the old one leaves by initialContentExit.
 */
public final class ContentTransform {
    public final EnterTransition targetContentEnter;
    public final ExitTransition initialContentExit;
    /** How the size changes between the two; null for none. */
    public SizeTransform sizeTransform;

    public ContentTransform(EnterTransition targetContentEnter, ExitTransition initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
