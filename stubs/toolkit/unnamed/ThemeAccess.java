// Stand-in for the UI toolkit's theme accessors (the current colour scheme and typography).
package unnamed;

/** Stand-in for the theme's current values, read from their composition locals. */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static AppColors currentColors(ComposeComposer composer) {
        return AnimationKit.colors(composer);
    }

    public static AppTypography currentTheme(ComposeComposer composer) {
        return (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
    }
}
