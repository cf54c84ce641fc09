// Stand-in for the toolkit's layout coordinates.
package unnamed;

/** Stand-in for the coordinates a node was laid out at. */
public interface Coordinates {
    /** Whether the node is still in the layout tree. */
    boolean isAttached();

    /** The coordinates of the parent layout, or null at the root. */
    Coordinates parentCoordinates();

    /**
     * Multiplies matrix, a 4x4 transform in column-major order, by the transform from source's space
     * into this one.
     */
    void transformFrom(Coordinates source, float[] matrix);
}
