// Stand-in for the switch map over the preferences store's value cases.
package unnamed;

/**
 * Stand-in for the switch map from a value case ordinal (boolean, float, integer, long, string,
 * string set, double, bytes, not set) to the branch that reads it.
 */
public final class ValueCaseMappings {
    public static final int[] cases = {1, 2, 4, 5, 6, 7, 3, 8, 9};

    private ValueCaseMappings() {
    }
}
