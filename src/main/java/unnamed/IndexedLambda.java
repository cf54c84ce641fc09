package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/**
 * The steps WineRuntimeSessions takes over the entries of /proc, chosen by kind: 7 keeps the
 * process directories (numeric names), 8 turns such a directory into its pid.
 */
public final class IndexedLambda implements Function1 {
    // Selects the step this instance performs.
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        File file = (File) entry;
        if (this.kind == 7) {
            return file.isDirectory() && StringChecks.toIntOrNull(file.getName()) != null;
        }
        return Integer.parseInt(file.getName());
    }
}
