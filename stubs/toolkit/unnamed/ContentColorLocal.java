// Stand-in for the UI toolkit's content colour composition local.
package unnamed;

/**
 * Stand-in for the composition local of the colour content takes where it sets none (texts and
 * icons): surfaces and buttons provide the colour that reads on their container; black elsewhere.
 */
public final class ContentColorLocal {
    public static final LocalProvider LOCAL_CONTENT_COLOR = new LocalProvider(1, () -> ColorValue.BLACK);

    private ContentColorLocal() {
    }

    /** The content colour provided where composer is composing. */
    public static long current(ComposeComposer composer) {
        return (Long) composer.consume(LOCAL_CONTENT_COLOR);
    }

    /**
     * The colour that reads on container: the theme's matching "on" colour when container is one of
     * the theme's colours; else the content colour already provided.
     */
    public static long contentColorFor(long container, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        long[][] pairs = {{colors.primary, colors.onPrimary}, {colors.secondary, colors.onSecondary},
                {colors.tertiary, colors.onTertiary}, {colors.background, colors.onBackground}, {colors.error, colors.onError},
                {colors.primaryContainer, colors.onPrimaryContainer}, {colors.secondaryContainer, colors.onSecondaryContainer},
                {colors.tertiaryContainer, colors.onTertiaryContainer}, {colors.errorContainer, colors.onErrorContainer},
                {colors.inverseSurface, colors.inverseOnSurface}, {colors.surface, colors.onSurface},
                {colors.surfaceVariant, colors.onSurfaceVariant}, {colors.surfaceContainer, colors.onSurface},
                {colors.surfaceContainerHigh, colors.onSurface}, {colors.surfaceContainerHighest, colors.onSurface},
                {colors.surfaceContainerLow, colors.onSurface}, {colors.surfaceContainerLowest, colors.onSurface}};
        for (long[] pair : pairs) {
            if (pair[0] == container) {
                return pair[1];
            }
        }
        return current(composer);
    }
}
