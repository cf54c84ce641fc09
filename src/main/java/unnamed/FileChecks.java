package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;
import kotlin.collections.builders.SetBuilder;

/**
 * Static helpers merged under one name: calls to androidx core's WindowCompat and Kotlin's set
 * builder, and the check of a runtime component's root.
 */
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

    /** A root a runtime component can be used from: a directory this app can read. */
    public static boolean isUsable(java.io.File directory) {
        return directory.isDirectory() && directory.canRead();
    }
}
