// Stand-in for FilterKt, a holder of the steps data classes' hashCode and toString bodies share,
// under the name RuntimePaths calls them by.
package unnamed;

import java.util.List;

/**
 * hashCode steps that add a string's or a list's hash to the running value and multiply by the
 * factor, and a toString step that appends two values, each followed by the next field's label.
 */
public final class FilterKt {
    private FilterKt() {
    }

    public static int hashString(int running, String value, int factor) {
        return HashUtil.combine(running, value, factor);
    }

    public static int hashList(List value, int running, int factor) {
        return HashUtil.addHashCode(value, running, factor);
    }

    public static void appendPair(StringBuilder builder, String value, String label, String nextValue, String nextLabel) {
        builder.append(value).append(label).append(nextValue).append(nextLabel);
    }
}
