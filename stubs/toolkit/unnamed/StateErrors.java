// Stand-in for the state code's error helpers.
package unnamed;

/** Stand-in for the helpers that throw the state code's errors. */
public final class StateErrors {
    private StateErrors() {
    }

    /** Throws that a value of type cannot be stored: prefix, the type, then suffix. */
    public static void rejectType(Class type, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + type + suffix);
    }
}
