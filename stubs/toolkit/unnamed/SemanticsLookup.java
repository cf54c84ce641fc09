// Stand-in for the UI toolkit's lookup of a layout node's semantics.
package unnamed;

/** Stand-in for reading a layout node's semantics configuration. */
public final class SemanticsLookup {
    private SemanticsLookup() {
    }

    /** The semantics of node; unmerged is accepted for the callers, and the stand-in runtime has one kind. */
    public static SemanticsConfig find(LayoutNode node, boolean unmerged) {
        return node.semantics();
    }
}
