// Stand-in for the toolkit's holders of the last layout coordinates.
package unnamed;

/** Stand-in for a node that keeps the coordinates it was last placed at. */
public final class PositionTracker {
    public Coordinates coordinates;
}
