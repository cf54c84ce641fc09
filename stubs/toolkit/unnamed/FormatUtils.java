// Stand-in for FormatUtils, a merged holder of small helpers the code's toString and hashCode
// bodies call (string building, hashing).
package unnamed;

/**
 * String building helpers of toString bodies, hashing steps of hashCode bodies, the exception of a
 * failed check and the ordinal of an unboxed enum value.
 */
public abstract class FormatUtils {
    /** builder with value and close appended, as a string. */
    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** builder with value and close appended, as a string. */
    public static String appendClosing(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** builder with value and close appended, as a string. */
    public static String appendClosingInt(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** builder with value and close appended, as a string. */
    public static String appendClosingFloat(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** builder with value and close appended, as a string. */
    public static String appendAndFinish(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** builder with value and close appended, as a string. */
    public static String appendFloatField(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** builder with value and close appended, as a string. */
    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** builder with value and close appended, as a string. */
    public static String appendField(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** builder with value and close appended, as a string. */
    public static String appendAndBuild(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** builder with value and close appended, as a string. */
    public static String finish(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder concatToBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder concatStart(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** A new builder holding prefix, value and suffix. */
    public static StringBuilder builder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The three parts joined. */
    public static String wrap(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix followed by value. */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** prefix, value and suffix joined. */
    public static String joinInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One data-class hashCode step: (running + value's hash) * factor. */
    public static int hashInt(int value, int running, int factor) {
        return (running + Integer.hashCode(value)) * factor;
    }

    /** One data-class hashCode step: (running + value's hash) * factor. */
    public static int combineInt(int value, int running, int factor) {
        return (running + Integer.hashCode(value)) * factor;
    }

    /** One data-class hashCode step: (running + value's hash) * factor. */
    public static int hashLong(long value, int running, int factor) {
        return (running + Long.hashCode(value)) * factor;
    }

    /** One data-class hashCode step: (running + value's hash) * factor. */
    public static int combineLong(long value, int running, int factor) {
        return (running + Long.hashCode(value)) * factor;
    }

    /** One data-class hashCode step: (running + value's hash) * factor. */
    public static int mixHash(long value, int running, int factor) {
        return (running + Long.hashCode(value)) * factor;
    }

    /** One data-class hashCode step: (running + value's hash) * factor. */
    public static int mix(long value, int running, int factor) {
        return (running + Long.hashCode(value)) * factor;
    }

    /** One data-class hashCode step: (running + value's hash) * factor. */
    public static int hashFloat(float value, int running, int factor) {
        return (running + Float.hashCode(value)) * factor;
    }

    /** One data-class hashCode step: (running + value's hash) * factor. */
    public static int combineHash(float value, int running, int factor) {
        return (running + Float.hashCode(value)) * factor;
    }

    /** The exception that check failures throw, for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /**
     * The ordinal of an unboxed enum value: enum values are kept as ordinal + 1, so that 0 stands
     * for null.
     */
    public static int toIndex(int value) {
        return value - 1;
    }

    /** The string id, read inside a replaceable group of key. */
    public static String groupedString(ComposeComposer composer, int key, int id, ComposeComposer readComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String value = ResourceKit.string(id, readComposer);
        composer.endGroup(false);
        return value;
    }

    /** The end of a transformed drawing: restores the context's canvas and puts its size back. */
    public static void restoreCanvas(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
