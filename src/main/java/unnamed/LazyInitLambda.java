package unnamed;

import android.system.Os;
import android.system.OsConstants;
import kotlin.jvm.functions.Function0;

/**
 * The system values WineRuntimeSessions reads once, chosen by kind: 3 the clock ticks per second
 * that /proc/<pid>/stat times count in, 4 the page size that /proc/<pid>/statm counts in. Where
 * the system does not tell, the usual Linux values 100 and 4096 are used.
 */
public final class LazyInitLambda implements Function0 {
    // Selects the value this instance reads.
    public final int kind;

    public LazyInitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean clockTicks = this.kind == 3;
        long value;
        try {
            value = Os.sysconf(clockTicks ? OsConstants._SC_CLK_TCK : OsConstants._SC_PAGESIZE);
        } catch (Throwable ignored) {
            value = 0L;
        }
        if (value > 0L) {
            return value;
        }
        return clockTicks ? 100L : 4096L;
    }
}
