// Stand-in for the toolkit's toggleable state.
package unnamed;

/** Stand-in for the state of a toggle. */
public enum ToggleState {
    On,
    Off,
    Indeterminate
}
