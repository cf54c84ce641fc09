// Stand-in for the UI toolkit's dark colour tokens of its design system.
package unnamed;

/** Stand-in for the design system's baseline dark colours of the roles the app's dark scheme does not set. */
public final class DarkSchemeTokens {
    public static final long inversePrimary = ColorValue.fromArgb(0xFF6750A4);
    public static final long tertiaryContainer = ColorValue.fromArgb(0xFF633B48);
    public static final long onTertiaryContainer = ColorValue.fromArgb(0xFFFFD8E4);
    public static final long inverseSurface = ColorValue.fromArgb(0xFFE6E0E9);
    public static final long inverseOnSurface = ColorValue.fromArgb(0xFF322F35);
    public static final long scrim = ColorValue.fromArgb(0xFF000000);
    public static final long surfaceBright = ColorValue.fromArgb(0xFF3B383E);
    public static final long surfaceContainer = ColorValue.fromArgb(0xFF211F26);
    public static final long surfaceContainerHigh = ColorValue.fromArgb(0xFF2B2930);
    public static final long surfaceContainerHighest = ColorValue.fromArgb(0xFF36343B);
    public static final long surfaceContainerLow = ColorValue.fromArgb(0xFF1D1B20);
    public static final long surfaceContainerLowest = ColorValue.fromArgb(0xFF0F0D13);
    public static final long surfaceDim = ColorValue.fromArgb(0xFF141218);
    public static final long primaryFixed = ColorValue.fromArgb(0xFFEADDFF);
    public static final long primaryFixedDim = ColorValue.fromArgb(0xFFD0BCFF);
    public static final long onPrimaryFixed = ColorValue.fromArgb(0xFF21005D);
    public static final long onPrimaryFixedVariant = ColorValue.fromArgb(0xFF4F378B);
    public static final long secondaryFixed = ColorValue.fromArgb(0xFFE8DEF8);
    public static final long secondaryFixedDim = ColorValue.fromArgb(0xFFCCC2DC);
    public static final long onSecondaryFixed = ColorValue.fromArgb(0xFF1D192B);
    public static final long onSecondaryFixedVariant = ColorValue.fromArgb(0xFF4A4458);
    public static final long tertiaryFixed = ColorValue.fromArgb(0xFFFFD8E4);
    public static final long tertiaryFixedDim = ColorValue.fromArgb(0xFFEFB8C8);
    public static final long onTertiaryFixed = ColorValue.fromArgb(0xFF31111D);
    public static final long onTertiaryFixedVariant = ColorValue.fromArgb(0xFF633B48);

    private DarkSchemeTokens() {
    }
}
