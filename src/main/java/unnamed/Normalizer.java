package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * Normalizes game titles the way the catalog's normalized_title column holds them: lower case,
 * each run of characters other than letters and digits turned into one space, no outer spaces.
 * For example, "The Lost Tower: Emberfall!" becomes "the lost tower emberfall".
 */
public final class Normalizer {
    /** Words a title search may leave out when it builds shorter variants of a title. */
    public static final Set<String> STOP_WORDS = Set.of("a", "an", "and", "at", "for", "in", "of", "on", "the", "to");

    private Normalizer() {
    }

    public static String normalize(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean pendingSpace = false;
        for (int index = 0; index < text.length(); ) {
            int codePoint = text.codePointAt(index);
            index += Character.charCount(codePoint);
            if (Character.isLetterOrDigit(codePoint)) {
                // A separator run becomes a single space, and only between two kept characters.
                if (pendingSpace && builder.length() > 0) builder.append(' ');
                pendingSpace = false;
                builder.append(new String(Character.toChars(codePoint)).toLowerCase(Locale.ROOT));
            } else {
                pendingSpace = true;
            }
        }
        return builder.toString();
    }
}
