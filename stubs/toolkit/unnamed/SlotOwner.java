// Stand-in for the UI toolkit's owner of slots.
package unnamed;

/** Stand-in for the collection a slot belongs to. */
public interface SlotOwner {
}
