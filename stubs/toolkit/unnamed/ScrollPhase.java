// Stand-in for the toolkit's drawer values.
package unnamed;

/** Stand-in for whether a drawer is closed or open. */
public enum ScrollPhase {
    Closed,
    Open
}
