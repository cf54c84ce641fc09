// Stand-in for a holder of Kotlin's string helpers (kotlin.text.StringsKt), under the names its
// callers use; split and indexOf take the default mask their callers pass.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String helpers under the names the callers use.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True when the text is empty or only whitespace. */
    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Same as isBlank. */
    public static final boolean isBlankOrEmpty(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True when the text is null or has no characters. */
    public static final boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Splits the text at any of the delimiters. Mask 6 leaves ignoreCase (2) and limit (4) at their
     * defaults, false and no limit, which is how every caller calls it. "a,,b" on ',' gives
     * [a, , b].
     */
    public static final List<String> split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** True when the text contains the character. */
    public static final boolean contains(CharSequence text, char character) {
        return StringsKt.contains(text, character, false);
    }

    /** Same as contains(text, character). */
    public static final boolean containsChar(CharSequence text, char character) {
        return StringsKt.contains(text, character, false);
    }

    /** True when the text contains other, ignoring case when ignoreCase is set. */
    public static final boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Same as contains(text, other, ignoreCase). */
    public static final boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** True when the text starts with the character. */
    public static final boolean startsWith(CharSequence text, char character) {
        return StringsKt.startsWith(text, character, false);
    }

    /** Same as startsWith. */
    public static final boolean startsWithChar(CharSequence text, char character) {
        return StringsKt.startsWith(text, character, false);
    }

    /** The part after the last delimiter, or missing when there is none. */
    public static final String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** The text without whitespace at either end. */
    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The text without the given characters at either end. */
    public static final String trim(String text, char... characters) {
        return StringsKt.trim(text, characters);
    }

    /**
     * The index of the first other in text, or -1; the mask comes first as the caller passes it.
     * Mask 6 leaves startIndex (2) and ignoreCase (4) at their defaults, 0 and false.
     */
    public static final int indexOf(int mask, CharSequence text, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    /** The index of the first other in text at or after startIndex, or -1. Mask as in indexOf(mask, text, other). */
    public static final int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** The first length characters, or the whole text when it is shorter. */
    public static final String truncate(String text, int length) {
        return StringsKt.take(text, length);
    }

    /** Same as truncate. */
    public static final String trimTo(String text, int length) {
        return StringsKt.take(text, length);
    }

    /** The text as a decimal Integer, or null when it is not one. */
    public static final Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** The text without the suffix, when it ends with it. */
    public static final String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** The text without the prefix, when it starts with it. */
    public static final String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** True when both names are equal, ignoring case. */
    public static final boolean matchesName(String name, String other) {
        return StringsKt.equals(name, other, true);
    }
}
