// Stand-in for a merged holder of library helpers (androidx core's WindowCompat, Kotlin's set
// builder), under the names its callers use.
package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;
import kotlin.collections.builders.SetBuilder;

/** Stand-in for library helpers called under this holder's name. */
public final class FileChecks {
    private FileChecks() {
    }

    /** With fits false the window's content is laid out under the system bars. */
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    /** Makes the builder read-only and returns it, as Kotlin's buildSet ends. */
    public static SetBuilder build(SetBuilder builder) {
        return (SetBuilder) builder.build();
    }

    public static SetBuilder freeze(SetBuilder builder) {
        return build(builder);
    }
}
