// Stand-in for the UI toolkit's path factory.
package unnamed;

import android.graphics.Path;
import android.util.Log;

/** Stand-in for making empty paths and reporting bad path input, which drawing goes on past. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathHolder create() {
        return new PathHolder(new Path());
    }

    public static void reportError(String message) {
        Log.w("PathFactory", message);
    }
}
