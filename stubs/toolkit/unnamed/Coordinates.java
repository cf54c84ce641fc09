// Stand-in for the toolkit's layout coordinates.
package unnamed;

/** Stand-in for the coordinates a node was laid out at. */
public interface Coordinates {
}
