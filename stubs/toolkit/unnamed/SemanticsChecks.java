// Stand-in for UI toolkit checks on semantics.
package unnamed;

/** Stand-in for checks on a semantics configuration. */
public final class SemanticsChecks {
    private SemanticsChecks() {
    }

    /** Whether a node has semantics at all. */
    public static boolean hasSemantics(SemanticsConfig config) {
        return config != null;
    }
}
