// Stand-in for the core color helpers.
package unnamed;

import android.graphics.Color;

/** Stand-in for the core color helpers: one ARGB color drawn over another. */
public final class ColorBlender {
    private ColorBlender() {
    }

    /**
     * foreground drawn over background (source over). Example: half-transparent white over opaque
     * black gives opaque grey 0xFF808080.
     */
    public static int composite(int foreground, int background) {
        int foregroundAlpha = Color.alpha(foreground);
        int backgroundAlpha = Color.alpha(background);
        int alpha = 0xFF - (0xFF - backgroundAlpha) * (0xFF - foregroundAlpha) / 0xFF;
        if (alpha == 0) {
            return 0;
        }
        int red = blend(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha);
        int green = blend(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha);
        int blue = blend(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha);
        return Color.argb(alpha, red, green, blue);
    }

    private static int blend(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int alpha) {
        return (foreground * 0xFF * foregroundAlpha + background * backgroundAlpha * (0xFF - foregroundAlpha)) / (alpha * 0xFF);
    }
}
