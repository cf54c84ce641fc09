/*
 * Forces each line of a text to a fixed height by rewriting font ascent and descent in
 * chooseHeight. The adjustment is computed once from the first call's metrics and cached. Middle
 * lines use ascentOut and descentOut, the first line takes topAscent, and the line ending at
 * endLine takes bottomDescent; alignTop and alignBottom can keep those edges at the font's values.
 * trimMode decides what happens when the font is at least as tall as the target.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FontPaddingLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int endLine;
    public final boolean alignTop;
    public final boolean alignBottom;
    public final float topRatio;
    public final int trimMode;
    public int topAscent;
    public int bottomDescent;
    public int topPadding;
    public int bottomPadding;
    public int ascentOut;
    public int descentOut;

    /**
     * Integer.MIN_VALUE in the cached ascent and descent fields means nothing has been computed
     * yet.
     */
    public FontPaddingLineHeightSpan(float lineHeight, int endLine, boolean alignTop, boolean alignBottom, float topRatio, int trimMode) {
        super();
        this.lineHeight = lineHeight;
        this.endLine = endLine;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.trimMode = trimMode;
        this.topAscent = Integer.MIN_VALUE;
        this.ascentOut = Integer.MIN_VALUE;
        this.descentOut = Integer.MIN_VALUE;
        this.bottomDescent = Integer.MIN_VALUE;
        int invalid = 1;
        // Only ratios in [0, 1] or the -1 marker pass; anything else goes to Checks.fail.
        if(0f <= topRatio && topRatio <= 1f || topRatio == -1f) {
            invalid = 0;
        }

        if(invalid != 0) {
            Checks.fail("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int descent = fm.descent;
        int ascent = fm.ascent;
        // Fonts with no positive height are left unchanged.
        if(descent - ascent <= 0) {
            return;
        }

        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.endLine;
        int trimMode = this.trimMode;
        boolean alignBottom = this.alignBottom;
        boolean alignTop = this.alignTop;
        // A single-line text aligned to the font at both ends keeps its metrics unless trimMode is
        // 2.
        if(isFirstLine && isLastLine && alignTop && alignBottom && trimMode != 2) {
            return;
        }

        if(this.topAscent == Integer.MIN_VALUE) {
            // Example: lineHeight 20.3 rounds up to 21. With ascent -16 and descent 4 the font is
            // 20 tall, so extra is 1. A ratio of -1 becomes 16 / 20 = 0.8, descentShift is
            // ceil(0.2 * 1) = 1, descentOut is 5 and ascentOut is 5 - 21 = -16.
            int targetHeight = (int) (float) Math.ceil(this.lineHeight);
            int extra = targetHeight - (descent - ascent);
            // Under trimMode 1, a font that already fills or exceeds the height keeps its own
            // metrics with no padding.
            if(trimMode == 1 && extra <= 0) {
                int newAscent = this.ascentOut = fm.ascent;
                int newDescent = this.descentOut = fm.descent;
                this.topAscent = newAscent;
                this.bottomDescent = newDescent;
                this.topPadding = 0;
                this.bottomPadding = 0;
            }
            else {
                float ratio = this.topRatio;
                if(ratio == -1f) {
                    ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                }

                int descentShift = (int) (float) (extra <= 0 ? Math.ceil(extra * ratio) : Math.ceil((1f - ratio) * extra));
                int baseDescent = fm.descent;
                int newDescent = descentShift + baseDescent;
                this.descentOut = newDescent;
                int newAscent = newDescent - targetHeight;
                this.ascentOut = newAscent;
                // The first and last lines take the new extents unless aligned to the font. The
                // paddings record how far the chosen extents reach beyond the font's own.
                if(trimMode == 0 || extra >= 0) {
                    if(alignTop) {
                        newAscent = fm.ascent;
                    }
                    this.topAscent = newAscent;
                    if(alignBottom) {
                        newDescent = baseDescent;
                    }
                    this.bottomDescent = newDescent;
                    this.topPadding = fm.ascent - newAscent;
                    this.bottomPadding = newDescent - baseDescent;
                }
                else if(trimMode == 2) {
                    int currentAscent = fm.ascent;
                    this.topAscent = alignTop ? Math.max(currentAscent, newAscent) : Math.min(currentAscent, newAscent);
                    int currentDescent = fm.descent;
                    int descentOut = this.descentOut;
                    this.bottomDescent = alignBottom ? Math.min(currentDescent, descentOut) : Math.max(currentDescent, descentOut);
                    this.topPadding = 0;
                    this.bottomPadding = 0;
                }
            }
        }

        // Later calls reuse the cached values. A line counts as first when it starts at offset 0
        // and as last when it ends at endLine.
        fm.ascent = isFirstLine ? this.topAscent : this.ascentOut;
        fm.descent = isLastLine ? this.bottomDescent : this.descentOut;
    }
}
