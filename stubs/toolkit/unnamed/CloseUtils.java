// Stand-in for a holder the build merged; this part is Kotlin's closeFinally
// (kotlin.io.CloseableKt), which Closeable.use calls on the way out. ThemeState extends it.
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.io.CloseableKt;

/**
 * Closing helpers under the names the callers use.
 */
public class CloseUtils {

    /**
     * Closes the resource; when cause is set, a failure to close is added to it as suppressed
     * instead of thrown. A null resource is ignored.
     */
    public static final void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** Same as closeFinally. */
    public static final void closeSuppressed(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /**
     * The work configuration's default executor (taskExecutor false) or task executor (true): a
     * fixed pool of one thread fewer than the processors, from 2 to 4.
     */
    public static final Executor create(boolean taskExecutor) {
        return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));
    }
}
