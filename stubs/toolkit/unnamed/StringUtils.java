// Stand-in for a holder of Kotlin's string helpers (kotlin.text.StringsKt), under the names its
// callers use, with Kotlin's default arguments filled in where the callers leave them out.
package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers under the names the callers use.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The index of the first character, or -1. */
    public static final int indexOf(CharSequence text, char character) {
        return StringsKt.indexOf(text, character, 0, false);
    }

    /** True when the text contains the character. */
    public static final boolean contains(CharSequence text, char character) {
        return StringsKt.contains(text, character, false);
    }

    /** True when the text contains other, ignoring case when ignoreCase is set. */
    public static final boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** True when the text starts with prefix, ignoring case when ignoreCase is set. */
    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** True when the text ends with suffix, ignoring case when ignoreCase is set. */
    public static final boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** True when the text is empty or only whitespace. */
    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True when the text is null, empty or only whitespace. */
    public static final boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** The text without whitespace at either end. */
    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The text without the character at either end: "..a.b.." trimmed of '.' is "a.b". */
    public static final String trimChar(String text, char character) {
        return StringsKt.trim(text, character);
    }

    /** The first length characters, or the whole text when it is shorter. */
    public static final String take(String text, int length) {
        return StringsKt.take(text, length);
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static final String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part after the first delimiter, or missing when there is none. */
    public static final String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** True when both are equal, ignoring case; two nulls are equal. */
    public static final boolean textEquals(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
