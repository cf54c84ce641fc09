// Stand-in for a UI toolkit slot state.
package unnamed;

/** Stand-in for a slot with its owner and parent, in use while enabled. */
public final class SlotState {
    public SlotOwner owner;
    public Slot slot;
    public SlotParent parent;
    public boolean enabled;
}
