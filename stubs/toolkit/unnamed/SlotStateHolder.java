// Stand-in for a UI toolkit holder a disposable effect publishes a slot state on.
package unnamed;

/** Stand-in for what holds the slot state an effect publishes; null until then. */
public final class SlotStateHolder {
    public SlotState state;
}
