// Stand-in for StringHelpers, a holder of string-building helpers the code's toString bodies call,
// under the name their callers use; each forwards to FormatUtils.
package unnamed;

/**
 * String building helpers of toString bodies.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return FormatUtils.concat(first, second, third);
    }
}
