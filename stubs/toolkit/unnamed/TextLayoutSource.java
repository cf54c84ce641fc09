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

    /** The end of line's visible text: where an ellipsis starts on an ellipsized line, else the line's end. */
    public final int lineEnd(int line) {
        int ellipsisStart = layout.getEllipsisStart(line);
        return ellipsisStart == 0 ? layout.getLineEnd(line) : layout.getLineStart(line) + ellipsisStart;
    }

    /**
     * The horizontal position of offset in the direction of its run (the cursor's primary position).
     * upstream is not used: at a line break the position is that of the next line's start.
     */
    public final float leadingOffset(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    /** The horizontal position of offset in the direction opposite its run (the secondary position); upstream as above. */
    public final float trailingOffset(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }
}
