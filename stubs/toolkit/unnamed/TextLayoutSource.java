// Stand-in for the UI toolkit's text layout of a paragraph.
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

/**
 * Stand-in for a laid-out paragraph: the platform layout, the paint it was laid out with and a word
 * iterator over its text, made on first use in the paint's locale.
 */
public final class TextLayoutSource {
    public final Layout layout;
    public final TextPaint paint;
    private BoundaryIterator wordIterator;

    public TextLayoutSource(Layout layout, TextPaint paint) {
        this.layout = layout;
        this.paint = paint;
    }

    public final BoundaryIterator getWordIterator() {
        if (wordIterator == null) {
            wordIterator = new BoundaryIterator(layout.getText(), paint.getTextLocale());
        }
        return wordIterator;
    }
}
