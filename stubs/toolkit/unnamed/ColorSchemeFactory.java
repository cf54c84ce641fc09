// Stand-in for the UI toolkit's colour scheme functions of its design system.
package unnamed;

/**
 * Stand-in for the colour scheme functions: the light scheme made from the roles the app sets, the
 * other roles at the design system's baseline light colours; and the composition local of the
 * scheme.
 */
public final class ColorSchemeFactory {
    public static final LocalProvider localScheme = ColorsLocal.LOCAL_COLORS;

    private ColorSchemeFactory() {
    }

    /**
     * The light scheme of the given roles. mask marks, in the full parameter list of the toolkit's
     * function, the roles left at their defaults: the ones this form does not take.
     */
    public static AppColors lightScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error, long onError,
            long errorContainer, long onErrorContainer, long outline, long outlineVariant, int mask) {
        return new AppColors(primary, onPrimary, primaryContainer, onPrimaryContainer, ColorValue.fromArgb(0xFFD0BCFF), secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, ColorValue.fromArgb(0xFFFFD8E4),
                ColorValue.fromArgb(0xFF31111D), background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary,
                ColorValue.fromArgb(0xFF322F35), ColorValue.fromArgb(0xFFF5EFF7), error, onError, errorContainer, onErrorContainer,
                outline, outlineVariant, ColorValue.fromArgb(0xFF000000), ColorValue.fromArgb(0xFFFEF7FF), ColorValue.fromArgb(0xFFDED8E1),
                ColorValue.fromArgb(0xFFF3EDF7), ColorValue.fromArgb(0xFFECE6F0), ColorValue.fromArgb(0xFFE6E0E9),
                ColorValue.fromArgb(0xFFF7F2FA), ColorValue.fromArgb(0xFFFFFFFF), DarkSchemeTokens.primaryFixed,
                DarkSchemeTokens.primaryFixedDim, DarkSchemeTokens.onPrimaryFixed, DarkSchemeTokens.onPrimaryFixedVariant,
                DarkSchemeTokens.secondaryFixed, DarkSchemeTokens.secondaryFixedDim, DarkSchemeTokens.onSecondaryFixed,
                DarkSchemeTokens.onSecondaryFixedVariant, DarkSchemeTokens.tertiaryFixed, DarkSchemeTokens.tertiaryFixedDim,
                DarkSchemeTokens.onTertiaryFixed, DarkSchemeTokens.onTertiaryFixedVariant);
    }

    /** The design system's baseline light scheme, used where no theme provides one. */
    static AppColors baselineLightScheme() {
        long white = ColorValue.WHITE;
        return lightScheme(ColorValue.fromArgb(0xFF6750A4), white, ColorValue.fromArgb(0xFFEADDFF), ColorValue.fromArgb(0xFF21005D),
                ColorValue.fromArgb(0xFF625B71), white, ColorValue.fromArgb(0xFFE8DEF8), ColorValue.fromArgb(0xFF1D192B),
                ColorValue.fromArgb(0xFF7D5260), white, ColorValue.fromArgb(0xFFFEF7FF), ColorValue.fromArgb(0xFF1D1B20),
                ColorValue.fromArgb(0xFFFEF7FF), ColorValue.fromArgb(0xFF1D1B20), ColorValue.fromArgb(0xFFE7E0EC),
                ColorValue.fromArgb(0xFF49454F), ColorValue.fromArgb(0xFFB3261E), white, ColorValue.fromArgb(0xFFF9DEDC),
                ColorValue.fromArgb(0xFF410E0B), ColorValue.fromArgb(0xFF79747E), ColorValue.fromArgb(0xFFCAC4D0), 0);
    }
}
