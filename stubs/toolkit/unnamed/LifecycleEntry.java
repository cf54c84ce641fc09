// Stand-in for the UI toolkit's node lifecycle callback kept in a slot.
package unnamed;

/** Stand-in for a slot value that must be told when its node is released. */
public interface LifecycleEntry {
    void onRelease();
}
