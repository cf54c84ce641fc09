// Stand-in for the design system's button defaults.
package unnamed;

/**
 * Stand-in for the button defaults: the content padding (24 dp across, 8 down) and the colours of a
 * filled button, primary ones where a colour is left unspecified; disabled ones are onSurface at 12%
 * and 38%.
 */
public final class ButtonDefaults {
    public static final PaddingValues DefaultPadding = new PaddingValues(24.0F, 8.0F, 24.0F, 8.0F);

    private ButtonDefaults() {
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, ComposeComposer composer) {
        AppColors theme = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        return new ButtonColors(ColorValue.isSpecified(containerColor) ? containerColor : theme.primary,
                ColorValue.isSpecified(contentColor) ? contentColor : theme.onPrimary,
                ColorValue.withAlpha(0.12F, theme.onSurface), ColorValue.withAlpha(0.38F, theme.onSurface));
    }
}
