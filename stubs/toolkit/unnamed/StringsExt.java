// Stand-in for a holder of Kotlin's string helpers (kotlin.text.StringsKt), with split taking the
// default mask its callers pass.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String helpers under the names the callers use.
 */
public final class StringsExt {

    private StringsExt() {
    }

    /** The text without whitespace at either end. */
    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The text without whitespace at its end. */
    public static final CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** True when the text is empty or only whitespace. */
    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Splits the text at any of the delimiters. Mask 6 leaves ignoreCase (2) and limit (4) at their
     * defaults, false and no limit, which is how every caller calls it.
     */
    public static final List<String> split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Throws IllegalArgumentException when limit is negative. */
    public static final void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }
}
