// Stand-in for the UI toolkit's text paint helpers.
package unnamed;

import android.text.TextPaint;

/** Stand-in for the helpers that set a text paint's values from the toolkit's. */
public final class MathHelpers {
    private MathHelpers() {
    }

    /** alpha is 0 to 1, clamped, as the paint's 0 to 255; NaN leaves the paint's alpha as it is. */
    public static void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }
}
