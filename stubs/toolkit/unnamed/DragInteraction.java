// Stand-in for the UI toolkit's DragInteraction.Start.
package unnamed;

/** Stand-in for a drag begun on a component. */
public final class DragInteraction implements Interaction {
}
