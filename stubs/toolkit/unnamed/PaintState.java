// Stand-in for the UI toolkit's wrapper of an Android paint.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Stand-in for the toolkit's paint over an Android Paint: takes the toolkit's int codes for blend
 * mode, style, stroke join and stroke cap and sets the matching platform values on paint.
 */
public final class PaintState {
    public final Paint paint;

    public PaintState(Paint paint) {
        this.paint = paint;
    }

    /**
     * mode is the toolkit's blend mode, 0 clear to 28 luminosity, in the order of the platform's
     * BlendMode constants; 3 is source-over, the default.
     */
    public final void setBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        this.paint.setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER);
    }

    public final void setShader(Shader shader) {
        this.paint.setShader(shader);
    }

    /** 1 strokes outlines; 0 fills. */
    public final void setStyle(int style) {
        this.paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final void setStrokeWidth(float width) {
        this.paint.setStrokeWidth(width);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public final void setStrokeJoin(int join) {
        this.paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /** 0 butt, 1 round, 2 square. */
    public final void setStrokeCap(int cap) {
        this.paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }
}
