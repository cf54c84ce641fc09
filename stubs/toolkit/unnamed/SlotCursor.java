// Stand-in for the UI toolkit's slot table cursor.
package unnamed;

/** Stand-in for a position in the slot table that records which slot values were removed. */
public interface SlotCursor {
    void recordRemoval(int slotIndex, Object value);
}
