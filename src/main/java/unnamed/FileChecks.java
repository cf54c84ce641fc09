package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;
import kotlin.collections.builders.SetBuilder;

/**
 * Static helpers merged under one name: calls to androidx core's WindowCompat and Kotlin's set
 * builder, the check of a runtime component's root, and the column lookup of a statement.
 */
public class FileChecks {
    /** Open to the classes merged under this name as their base (ProgressStatus). */
    protected FileChecks() {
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

    /** The index of the statement's column with this name, or -1 when it has none. */
    public static int getColumnIndex(SqlStatement statement, String name) {
        int columnCount = statement.getColumnCount();
        for (int column = 0; column < columnCount; column++) {
            if (name.equals(statement.getColumnName(column))) {
                return column;
            }
        }
        return -1;
    }
}
