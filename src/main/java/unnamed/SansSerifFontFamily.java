/*
 * A sans-serif font family marker whose only own behavior is its fixed toString text.
 */
package unnamed;

public final class SansSerifFontFamily extends BaseFontFamily {
    public SansSerifFontFamily() {
        super();
    }

    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
