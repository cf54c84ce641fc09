// Stand-in for the UI toolkit's packed colour value.
package unnamed;

import android.util.Half;

/**
 * Stand-in for the parts of a packed colour. The low 6 bits hold the colour space id: 0 (sRGB)
 * keeps 8-bit alpha, red, green, blue in the high 32 bits; any other keeps red, green, blue as
 * half floats in the bits from 48, 32 and 16 and a 10-bit alpha from bit 6.
 */
public final class ColorBits {
    private ColorBits() {
    }

    public static float red(long color) {
        return (color & 63L) == 0L ? ((color >>> 48) & 255L) / 255.0f : Half.toFloat((short) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 63L) == 0L ? ((color >>> 40) & 255L) / 255.0f : Half.toFloat((short) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 63L) == 0L ? ((color >>> 32) & 255L) / 255.0f : Half.toFloat((short) (color >>> 16));
    }

    public static float alpha(long color) {
        return (color & 63L) == 0L ? ((color >>> 56) & 255L) / 255.0f : ((color >>> 6) & 1023L) / 1023.0f;
    }
}
