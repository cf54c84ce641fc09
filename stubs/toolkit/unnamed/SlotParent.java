// Stand-in for the UI toolkit's parent of a slot state.
package unnamed;

/** Stand-in for the parent a slot state hangs under. */
public interface SlotParent {
}
