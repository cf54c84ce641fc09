// Stand-in for the UI toolkit's memberless marker interface.
package unnamed;

/** Stand-in for a marker interface: its implementations carry no state and add no members. */
public interface Marker {
}
