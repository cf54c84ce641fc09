// Stand-in for the UI toolkit's typography of its design system.
package unnamed;

/**
 * Stand-in for the typography: the text style of each type role of the design system. DEFAULT has
 * the design system's default sizes, line heights (in sp) and weights.
 */
public final class AppTypography {
    /**
     * The library's default typography also sets letter spacing on its styles, for example 0.5 sp
     * on bodyLarge. These styles give only the size, line height and weight.
     */
    public static final AppTypography DEFAULT = new AppTypography(
            style(57.0F, 64.0F, FontWeight.Normal), style(45.0F, 52.0F, FontWeight.Normal), style(36.0F, 44.0F, FontWeight.Normal),
            style(32.0F, 40.0F, FontWeight.Normal), style(28.0F, 36.0F, FontWeight.Normal), style(24.0F, 32.0F, FontWeight.Normal),
            style(22.0F, 28.0F, FontWeight.Normal), style(16.0F, 24.0F, FontWeight.Medium), style(14.0F, 20.0F, FontWeight.Medium),
            style(16.0F, 24.0F, FontWeight.Normal), style(14.0F, 20.0F, FontWeight.Normal), style(12.0F, 16.0F, FontWeight.Normal),
            style(14.0F, 20.0F, FontWeight.Medium), style(12.0F, 16.0F, FontWeight.Medium), style(11.0F, 16.0F, FontWeight.Medium));

    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    public AppTypography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall,
            TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium,
            TextStyle labelSmall) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

    /** A style of fontSize and lineHeight in sp and fontWeight, its colour unspecified. */
    private static TextStyle style(float fontSize, float lineHeight, FontWeight fontWeight) {
        return new TextStyle(ColorValue.UNSPECIFIED, TextUnit.sp(fontSize), fontWeight, TextUnit.sp(lineHeight), null);
    }
}
