// Stand-in for a holder the build merged: the UI toolkit's root lookup of layout coordinates.
package unnamed;

/** Stand-in for the merged holder's layout coordinates helpers. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** The root of the layout tree coordinates belong to: the last of its parents. */
    public static Coordinates ownerOf(Coordinates coordinates) {
        Coordinates root = coordinates;
        for (Coordinates parent = root.parentCoordinates(); parent != null; parent = root.parentCoordinates()) {
            root = parent;
        }
        return root;
    }
}
