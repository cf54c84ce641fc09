package unnamed;

import kotlin.text.Regex;

/**
 * The filter TextLimiter applies: control characters are dropped from the text.
 */
public final class TextFilter {
    /** The characters dropped. */
    public static final Regex key = new Regex("\\p{Cntrl}");

    private TextFilter() {
    }

    /** text without the characters key matches. */
    public static String filter(String text) {
        return key.replace(text, "");
    }
}
