// Stand-in for StringHelpers, a holder of string-building helpers the code's toString bodies call,
// under the name their callers use; each forwards to FormatUtils. The build merged two composable
// helpers into the same holder.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * String building helpers of toString bodies.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** One data-class hashCode step: (running + value's hash) * factor. */
    public static int hashStep(int value, int running, int factor) {
        return FormatUtils.hashInt(value, running, factor);
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return FormatUtils.concat(first, second, third);
    }

    /**
     * The string of id, read inside a replace group of key (the build merged this composable
     * helper into the holder).
     */
    public static String groupedString(ComposeComposer composer, int key, int id, ComposeComposer stringComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String value = ResourceKit.string(id, stringComposer);
        composer.endGroup(false);
        return value;
    }

    /** Updater.updateKeyAndBlock under the name its caller uses: sets a node's key hash, then runs block on a new node. */
    public static void updateKeyHash(int keyHash, ComposeComposer composer, Function2 setter, ComposeComposer initComposer, Function1 block) {
        Updater.updateKeyAndBlock(keyHash, composer, setter, initComposer, block);
    }

    /** builder with value and close appended, as a string. */
    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        return FormatUtils.appendClosingInt(builder, value, close);
    }

    /** prefix, first, separator and second joined, e.g. "at index 3 of 5". */
    public static String joinInts(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** builder with value and close appended, as a string. */
    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return FormatUtils.appendAndClose(builder, value, close);
    }
}
