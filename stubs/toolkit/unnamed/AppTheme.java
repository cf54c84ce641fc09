// Stand-in for the UI toolkit's theme accessors, under the name their callers use.
package unnamed;

/** Stand-in for the current theme's colours and typography, read from their composition locals. */
public final class AppTheme {
    private AppTheme() {
    }

    public static AppColors colors(ComposeComposer composer) {
        return (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
    }

    public static AppTypography typography(ComposeComposer composer) {
        return (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
    }
}
