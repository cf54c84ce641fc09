// Stand-in for the UI toolkit's theme composable of its design system.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the theme composable: content composed with colors and typography provided through
 * their composition locals. Shapes are not themed in this stand-in; callers pass null.
 */
public final class ThemeHost {
    private ThemeHost() {
    }

    public static void applyTheme(AppColors colors, Object shapes, AppTypography typography, Function2 content,
            ComposeComposer composer, int changed) {
        composer.startProviders(new PoolEntry[]{ColorsLocal.LOCAL_COLORS.provides(colors),
                TypographyLocal.LOCAL_TYPOGRAPHY.provides(typography)});
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
