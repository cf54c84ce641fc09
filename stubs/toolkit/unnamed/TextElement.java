// Stand-in for the UI toolkit's simple text modifier element.
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;

/**
 * Stand-in for the element that measures and draws a plain text through Android's text layout: the
 * node lays the text out at the width it is given (wrapping when softWrap is set, at most maxLines
 * lines, ellipsized when overflow is 2) and takes the text's size.
 */
public final class TextElement extends ModifierNodeElement2 {
    /** Font size when neither the call nor the style sets one, in sp. */
    private static final float DEFAULT_FONT_SIZE = 14.0F;

    public final String text;
    public final TextStyle style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;

    public TextElement(String text, TextStyle style, int overflow, boolean softWrap, int maxLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
    }

    @Override
    public ModifierNode create() {
        TextNode node = new TextNode();
        node.element = this;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((TextNode) node).element = this;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement element = (TextElement) other;
        return element.text.equals(text) && element.style.equals(style) && element.overflow == overflow
                && element.softWrap == softWrap && element.maxLines == maxLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, overflow, softWrap, maxLines);
    }

    /** A paint for text in style at density. */
    static TextPaint paint(TextStyle style, LayoutContext density) {
        // Only the style's font size, colour and weight reach the paint. Letter spacing, line
        // height, decorations and the other style attributes that the toolkit's text applies are
        // dropped here.
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float sizeSp = TextUnit.isSp(style.fontSize) ? TextUnit.getValue(style.fontSize) : DEFAULT_FONT_SIZE;
        paint.setTextSize(sizeSp * density.getFontScale() * density.getDensity());
        paint.setColor(ColorValue.toArgb(ColorValue.isSpecified(style.color) ? style.color : ColorValue.BLACK));
        if (style.fontWeight != null) {
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, style.fontWeight.weight, false));
        }
        return paint;
    }

    /** The node of a text: a layout modifier that draws the laid out text. */
    public static final class TextNode extends ModifierNode implements MeasureStrategy, DrawModifierNode {
        TextElement element;
        public StaticLayout layout;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            TextPaint paint = paint(element.style, scope);
            String text = element.text;
            int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            int width;
            if (DurationValue.hasFixedWidth(constraints)) {
                width = DurationValue.maxWidth(constraints);
            } else {
                width = element.softWrap || element.overflow == 2 ? DurationValue.constrainWidth(constraints, desired)
                        : Math.max(desired, DurationValue.minWidth(constraints));
            }
            // With softWrap off, the toolkit limits text to one line only when it is also
            // ellipsized. Here any text without softWrap is cut to its first line, explicit line
            // breaks included.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                    .setAlignment(alignment(element.style.textAlign, scope.getLayoutDirection()))
                    .setMaxLines(element.softWrap ? element.maxLines : 1)
                    .setIncludePad(false);
            if (element.overflow == 2) {
                builder.setEllipsize(TextUtils.TruncateAt.END);
            }
            layout = builder.build();
            int lines = Math.min(layout.getLineCount(), element.maxLines);
            int height = lines > 0 ? layout.getLineBottom(lines - 1) : 0;
            BoundsSpec placeable = measurable.toSize(DurationValue.fixed(DurationValue.constrainWidth(constraints, width),
                    DurationValue.constrainHeight(constraints, height)));
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.place((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        private static Layout.Alignment alignment(TextAlignValue align, LayoutDirection direction) {
            int value = align == null ? 5 : align.value;
            boolean rtl = direction == LayoutDirection.Rtl;
            switch (value) {
                case 1:
                    return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
                case 2:
                    return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
                case 3:
                    return Layout.Alignment.ALIGN_CENTER;
                case 6:
                    return Layout.Alignment.ALIGN_OPPOSITE;
                // Justify (4) falls through to here and is drawn start-aligned, where the
                // toolkit's text would justify it.
                default:
                    return Layout.Alignment.ALIGN_NORMAL;
            }
        }

        @Override
        public void draw(DrawScope scope) {
            if (layout != null) {
                scope.canvas.save();
                // Drawing is always clipped to the node's bounds, even where overflow asks the
                // toolkit's text to draw outside them.
                scope.canvas.clipRect(0, 0, scope.getWidth(), scope.getHeight());
                layout.draw(scope.canvas);
                scope.canvas.restore();
            }
            scope.drawContent();
        }
    }
}
