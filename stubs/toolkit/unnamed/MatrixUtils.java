// Stand-in for a holder the build merged: the UI toolkit's string resource function.
package unnamed;

/** Stand-in for a merged holder: stringResource is the string resource function of ResourceKit. */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static String stringResource(int id, ComposeComposer composer) {
        return ResourceKit.string(id, composer);
    }

    public static String getString(int id, ComposeComposer composer) {
        return ResourceKit.string(id, composer);
    }
}
