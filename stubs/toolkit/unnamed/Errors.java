// Stand-in for the Kotlin standard library's require/error helpers, under the name callers use.
package unnamed;

/** Stand-in for the argument check failure helper; forwards to Checks. */
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        Checks.throwIllegalArgument(message);
    }

    public static void illegalState(String message) {
        Checks.fail(message);
    }
}
