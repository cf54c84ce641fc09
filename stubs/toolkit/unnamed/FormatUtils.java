// Stand-in for FormatUtils, a merged holder of small helpers the code's toString and hashCode
// bodies call (string building, hashing).
package unnamed;

/** String building helpers of toString bodies. */
public abstract class FormatUtils {
    /** builder with value and close appended, as a string. */
    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}
