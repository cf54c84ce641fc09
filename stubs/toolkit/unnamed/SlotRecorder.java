// Stand-in for the UI toolkit's helper recording removed slots.
package unnamed;

/** Stand-in for the helper that notes a removed slot value on the cursor. */
public final class SlotRecorder {
    private SlotRecorder() {
    }

    public static void recordRemoval(SlotCursor cursor, int slotIndex, Object value) {
        cursor.recordRemoval(slotIndex, value);
    }
}
