// Stand-in for the paint the UI toolkit's draw scope builds from a brush and a draw style.
package unnamed;

import android.graphics.Paint;

/** Stand-in for making the paint of a brush, filled or stroked as style says. */
final class BorderPaint {
    private BorderPaint() {
    }

    /** A paint of brush over size; a null style fills. */
    static Paint of(BrushSpec brush, long size, StrokeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(size, paint, 1.0F);
        if (style instanceof StrokeParams) {
            StrokeParams stroke = (StrokeParams) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
            paint.setStrokeJoin(Paint.Join.values()[stroke.join]);
        }
        return paint;
    }
}
