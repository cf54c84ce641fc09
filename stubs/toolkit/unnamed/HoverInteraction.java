// Stand-in for the UI toolkit's HoverInteraction.Enter.
package unnamed;

/** Stand-in for a pointer that has come to hover over a component. */
public final class HoverInteraction implements Interaction {
}
