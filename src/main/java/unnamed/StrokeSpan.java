package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Span that applies a fill or stroke style to text
 */
public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {

    /**
     * The stroke style
     */
    public final StrokeStyle style;

    /**
     * Constructor
     *
     * @param style The stroke style
     */
    public StrokeSpan(final StrokeStyle style) {
        this.style = style;
    }

    /**
     * Updates the drawing state of the given text paint.
     * Applies the current style to the paint: a fill, or a stroke with width,
     * miter limit, join type, cap type and no path effect.
     *
     * @param tp the TextPaint object to update
     */
    @Override
    public final void updateDrawState(final TextPaint tp) {
        // A null paint is left alone.
        if (tp != null) {
            // Only a style equal to the SolidFill instance selects FILL.
            if (Checks.areEqual(this.style, SolidFill.INSTANCE)) {
                tp.setStyle(Paint.Style.FILL);
            } else if (this.style instanceof StrokeParams) {
                tp.setStyle(Paint.Style.STROKE);
                tp.setStrokeWidth(((StrokeParams) this.style).width);
                tp.setStrokeMiter(((StrokeParams) this.style).miter);

                Paint.Join join;
                // Join codes: 0 miter, 1 round, 2 bevel; any other code falls back to MITER.
                switch (((StrokeParams) this.style).join) {
                    case 0 -> {
                        join = Paint.Join.MITER;
                    }
                    case 2 -> {
                        join = Paint.Join.BEVEL;
                    }
                    case 1 -> {
                        join = Paint.Join.ROUND;
                    }
                    default -> {
                        join = Paint.Join.MITER;
                    }
                }
                tp.setStrokeJoin(join);

                final Paint.Cap cap;
                // Cap codes: 0 butt, 1 round, 2 square; any other code falls back to BUTT.
                switch (((StrokeParams) this.style).cap) {
                    case 0 -> {
                        cap = Paint.Cap.BUTT;
                    }
                    case 1 -> {
                        cap = Paint.Cap.ROUND;
                    }
                    case 2 -> {
                        cap = Paint.Cap.SQUARE;
                    }
                    default -> {
                        cap = Paint.Cap.BUTT;
                    }
                }
                tp.setStrokeCap(cap);
                // Clears any path effect already on the paint so it does not change the stroke.
                tp.setPathEffect(null);
            } else {
                Unreachable.noWhenBranch();
            }
        }
    }
}
