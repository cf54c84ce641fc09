package unnamed;

/**
 * The controls profile screen's own colours, read through {@link ThemeHolder#LocalTheme}: the fill
 * of its rows and cards (surfaceColor), their outline (borderColor), values and icons (accentColor)
 * and the fill of a section header (textColor). DEFAULT takes them from the app's light scheme, the
 * one the app's theme shows, so the rows' content colour is the scheme's own for their fill.
 */
public final class ThemeColors {
    public static final ThemeColors DEFAULT = new ThemeColors(AppPalette.lightSurfaceVariant, AppPalette.lightOutlineVariant,
            AppPalette.lightPrimary, AppPalette.lightPrimaryContainer);

    public final long surfaceColor;
    public final long borderColor;
    public final long accentColor;
    public final long textColor;

    public ThemeColors(long surfaceColor, long borderColor, long accentColor, long textColor) {
        this.surfaceColor = surfaceColor;
        this.borderColor = borderColor;
        this.accentColor = accentColor;
        this.textColor = textColor;
    }
}
