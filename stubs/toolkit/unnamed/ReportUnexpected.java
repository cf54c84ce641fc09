// Stand-in for ReportUnexpected, a merged holder of standard-library failure helpers: the
// NoWhenBranchMatchedException of an exhaustive when that matches no branch, and the throws of
// require and check. Each one throws; none returns.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The no-argument helpers throw NoWhenBranchMatchedException; report(message) is a require
 * failure, and the forms with a value are check failures with the value inside the message.
 */
public abstract class ReportUnexpected {
    /** An exhaustive when matched no branch. */
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    /** require failure. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check failure: prefix + value. */
    public static void report(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** check failure: prefix + value + suffix. */
    public static void reportWrapped(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** An exhaustive when matched no branch. */
    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }

    /** An exhaustive when matched no branch. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** An exhaustive when matched no branch. */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
