/*
 * Holds the fixed colour constants for the app's two themes as packed long values, each built once
 * by ColorValue.fromArgb when the class loads. The dark and light groups each give the same
 * fifteen roles, so a role added to one group needs a partner in the other to keep the schemes
 * matched. Neither group has a tertiary container colour.
 */
package unnamed;

/**
 * The app's own colours, from which AppThemeColors makes its dark and light schemes. onAccent is the
 * content colour on every accent (primary, secondary, tertiary and error) in both schemes.
 */
public final class AppPalette {
    /**
     * Every argument in this class has FF as its top byte, which is the alpha byte of an ARGB
     * value.
     */
    public static final long onAccent = ColorValue.fromArgb(0xFFFFFFFF);

    /**
     * In this group darkOnBackground and darkOnSurface hold the same value, so text looks the same
     * on background and on surface until one of them is changed.
     */
    public static final long darkPrimary = ColorValue.fromArgb(0xFF4F86E8);
    public static final long darkPrimaryContainer = ColorValue.fromArgb(0xFF1D355F);
    public static final long darkSecondary = ColorValue.fromArgb(0xFF2E9C8F);
    public static final long darkSecondaryContainer = ColorValue.fromArgb(0xFF1A4540);
    public static final long darkTertiary = ColorValue.fromArgb(0xFFD07A3C);
    public static final long darkBackground = ColorValue.fromArgb(0xFF0F1115);
    public static final long darkOnBackground = ColorValue.fromArgb(0xFFE6E8EC);
    public static final long darkSurface = ColorValue.fromArgb(0xFF15181D);
    public static final long darkOnSurface = ColorValue.fromArgb(0xFFE6E8EC);
    public static final long darkSurfaceVariant = ColorValue.fromArgb(0xFF262B33);
    public static final long darkOnSurfaceVariant = ColorValue.fromArgb(0xFFB4BAC4);
    public static final long darkOutline = ColorValue.fromArgb(0xFF6B7280);
    public static final long darkOutlineVariant = ColorValue.fromArgb(0xFF3A404A);
    public static final long darkError = ColorValue.fromArgb(0xFFD9434A);
    public static final long darkErrorContainer = ColorValue.fromArgb(0xFF5C1B1E);

    /**
     * The light group lists the same roles in the same order as the dark one. Here too
     * onBackground and onSurface share one value.
     */
    public static final long lightPrimary = ColorValue.fromArgb(0xFF2F66D0);
    public static final long lightPrimaryContainer = ColorValue.fromArgb(0xFFD8E4FF);
    public static final long lightSecondary = ColorValue.fromArgb(0xFF1F8A7E);
    public static final long lightSecondaryContainer = ColorValue.fromArgb(0xFFCDEFEA);
    public static final long lightTertiary = ColorValue.fromArgb(0xFFB8642A);
    public static final long lightBackground = ColorValue.fromArgb(0xFFF7F8FA);
    public static final long lightOnBackground = ColorValue.fromArgb(0xFF16181C);
    public static final long lightSurface = ColorValue.fromArgb(0xFFFFFFFF);
    public static final long lightOnSurface = ColorValue.fromArgb(0xFF16181C);
    public static final long lightSurfaceVariant = ColorValue.fromArgb(0xFFE4E7EC);
    public static final long lightOnSurfaceVariant = ColorValue.fromArgb(0xFF4A5160);
    public static final long lightOutline = ColorValue.fromArgb(0xFF7A8190);
    public static final long lightOutlineVariant = ColorValue.fromArgb(0xFFC7CCD5);
    public static final long lightError = ColorValue.fromArgb(0xFFC62828);
    public static final long lightErrorContainer = ColorValue.fromArgb(0xFFFFDAD6);

    /**
     * The private constructor leaves the class as a holder of static constants only, with no
     * instances.
     */
    private AppPalette() {
    }
}
