// Stand-in for the toolkit's two-argument state callbacks.
package unnamed;

/** Stand-in for a callback given a state value and its encoded form. */
public interface VolumeKeyHandler {
    void invoke(Object stateValue, Object encoded);
}
