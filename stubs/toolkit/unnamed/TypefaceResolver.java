// Stand-in for UI toolkit holders of the Android typeface style and the default key mapping.
package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for two toolkit holders under the name the code uses: the Android typeface style of a
 * font weight and style, and the shared default key mapping of text fields.
 */
public final class TypefaceResolver {
    /** The base key bindings (ValidationLock variant 4) the other key mappings fall back to. */
    public static final KeyMappingHolder defaultKeyMapping = new KeyMappingHolder(new ValidationLock(4));

    private TypefaceResolver() {
    }

    /** Typeface.BOLD from weight 600 up, combined with ITALIC when style is 1. */
    public static int styleFor(FontWeight weight, int style) {
        boolean bold = weight.weight >= FontWeight.SemiBold.weight;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
