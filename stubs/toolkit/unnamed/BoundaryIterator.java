// Stand-in for the UI toolkit's word iterator.
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

/**
 * Stand-in for the word boundaries of a text, from java.text.BreakIterator. preceding and
 * following return -1 (BreakIterator.DONE) when there is no boundary.
 */
public final class BoundaryIterator {
    private final BreakIterator iterator;

    public BoundaryIterator(CharSequence text, Locale locale) {
        this.iterator = BreakIterator.getWordInstance(locale);
        this.iterator.setText(text.toString());
    }

    public final int preceding(int offset) {
        return iterator.preceding(offset);
    }

    public final int following(int offset) {
        return iterator.following(offset);
    }
}
