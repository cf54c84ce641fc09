// Stand-in for the UI toolkit's semantics configuration.
package unnamed;

/** Stand-in for a node's semantics configuration, as far as hit testing reads it. */
public final class SemanticsConfig {
    /** Whether these semantics clear those of the node's descendants. */
    public boolean clearingSemantics;
}
