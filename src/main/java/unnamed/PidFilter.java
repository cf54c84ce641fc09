package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the /proc entries of processes other than the given one (the app's own process).
 */
public final class PidFilter implements Function1 {
    public final int excludedPid;
    // Only kind 0 is built.
    public final int kind;

    public PidFilter(int excludedPid, int kind) {
        this.excludedPid = excludedPid;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return Integer.parseInt(((File) entry).getName()) != this.excludedPid;
    }
}
