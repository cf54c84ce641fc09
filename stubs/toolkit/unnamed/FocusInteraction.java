// Stand-in for the UI toolkit's FocusInteraction.Focus.
package unnamed;

/** Stand-in for a component that has gained focus. */
public final class FocusInteraction implements Interaction {
}
