package unnamed;

/**
 * A window's state bits and its do-not-propagate mask. flags holds window attribute bits by their
 * CreateWindow value-mask bit (512 override-redirect) and 32768 while the window is mapped; the
 * renderer draws a mapped window with SHOWN and walks the children of one with CHILDREN_SHOWN.
 */
public final class HitTester {
    /** The window's picture is shown: an InputOutput window. */
    public static final int SHOWN = 524288;
    /** The window's children are shown: the root and every InputOutput window. */
    public static final int CHILDREN_SHOWN = 262144;
    public final WindowNode window;
    public final IntBitSet flags = new IntBitSet();
    public final IntBitSet stopMask = new IntBitSet();
    /** The cursor attribute (value-mask bit 16384), or null for None. */
    public ClipInfo cursor;

    public HitTester(WindowNode window) {
        this.window = window;
    }

    public final boolean isMapped() {
        return flags.contains(32768);
    }

    /**
     * The cursor shown over the window: its own cursor attribute, else its nearest ancestor's;
     * null when none is set.
     */
    public final ClipInfo computeClip() {
        for (WindowNode node = window; node != null; node = node.parent) {
            if (node.hitTester.cursor != null) {
                return node.hitTester.cursor;
            }
        }
        return null;
    }
}
