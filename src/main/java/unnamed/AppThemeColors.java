/*
 * Holds the app's two fixed color schemes and picks one while composing. A static initializer
 * builds both once, when the class is first used. The dark scheme mixes AppPalette colors with
 * DarkSchemeTokens and goes straight to the AppColors constructor. The light scheme is built from
 * AppPalette values alone through ColorSchemeFactory.lightScheme. ThemedSurface reads a ThemeMode
 * and settles on dark or light, in one mode by asking the device configuration. It then hands the
 * chosen scheme, the default typography and the content lambda to ThemeHost.applyTheme inside a
 * restartable group, so the call can be rerun with the same arguments.
 */
package unnamed;

import android.content.res.Configuration;
import kotlin.jvm.functions.Function2;

public abstract class AppThemeColors {
    /**
     * Built once in the static block and shared by every ThemedSurface call that resolves to dark.
     */
    public static final AppColors darkColors;
    /**
     * Built once in the static block and shared by every ThemedSurface call that resolves to
     * light.
     */
    public static final AppColors lightColors;

    static {
        // Palette values are read into locals first; onAccent is the one value both schemes share.
        long darkPrimary = AppPalette.darkPrimary;
        long onAccent = AppPalette.onAccent;
        long darkPrimaryContainer = AppPalette.darkPrimaryContainer;
        long darkSecondary = AppPalette.darkSecondary;
        long darkSecondaryContainer = AppPalette.darkSecondaryContainer;
        long darkTertiary = AppPalette.darkTertiary;
        long darkBackground = AppPalette.darkBackground;
        long darkOnBackground = AppPalette.darkOnBackground;
        long darkSurface = AppPalette.darkSurface;
        long darkOnSurface = AppPalette.darkOnSurface;
        long darkSurfaceVariant = AppPalette.darkSurfaceVariant;
        long darkOnSurfaceVariant = AppPalette.darkOnSurfaceVariant;
        long darkOutline = AppPalette.darkOutline;
        long darkOutlineVariant = AppPalette.darkOutlineVariant;
        long darkError = AppPalette.darkError;
        long darkErrorContainer = AppPalette.darkErrorContainer;
        LocalProvider localScheme = ColorSchemeFactory.localScheme;
        // The dark slots that AppPalette doesn't cover, such as the inverse, surface-container and
        // fixed roles, are taken from DarkSchemeTokens.
        long inversePrimary = DarkSchemeTokens.inversePrimary;
        long tertiaryContainer = DarkSchemeTokens.tertiaryContainer;
        long onTertiaryContainer = DarkSchemeTokens.onTertiaryContainer;
        long inverseSurface = DarkSchemeTokens.inverseSurface;
        long inverseOnSurface = DarkSchemeTokens.inverseOnSurface;
        long scrim = DarkSchemeTokens.scrim;
        long surfaceBright = DarkSchemeTokens.surfaceBright;
        long surfaceContainer = DarkSchemeTokens.surfaceContainer;
        long surfaceContainerHigh = DarkSchemeTokens.surfaceContainerHigh;
        long surfaceContainerHighest = DarkSchemeTokens.surfaceContainerHighest;
        long surfaceContainerLow = DarkSchemeTokens.surfaceContainerLow;
        long surfaceContainerLowest = DarkSchemeTokens.surfaceContainerLowest;
        long surfaceDim = DarkSchemeTokens.surfaceDim;
        long primaryFixed = DarkSchemeTokens.primaryFixed;
        long primaryFixedDim = DarkSchemeTokens.primaryFixedDim;
        long onPrimaryFixed = DarkSchemeTokens.onPrimaryFixed;
        long onPrimaryFixedVariant = DarkSchemeTokens.onPrimaryFixedVariant;
        long secondaryFixed = DarkSchemeTokens.secondaryFixed;
        long secondaryFixedDim = DarkSchemeTokens.secondaryFixedDim;
        long onSecondaryFixed = DarkSchemeTokens.onSecondaryFixed;
        long onSecondaryFixedVariant = DarkSchemeTokens.onSecondaryFixedVariant;
        long tertiaryFixed = DarkSchemeTokens.tertiaryFixed;
        long tertiaryFixedDim = DarkSchemeTokens.tertiaryFixedDim;
        long onTertiaryFixed = DarkSchemeTokens.onTertiaryFixed;
        long onTertiaryFixedVariant = DarkSchemeTokens.onTertiaryFixedVariant;
        // Arguments are positional, and several slots reuse one value: darkPrimary fills three,
        // onAccent four, and darkSecondary and darkError two each. Changing one palette entry
        // therefore moves all of those slots together.
        darkColors = new AppColors(darkPrimary, onAccent, darkPrimaryContainer, darkPrimary, inversePrimary, darkSecondary, onAccent, darkSecondaryContainer, darkSecondary, darkTertiary, onAccent, tertiaryContainer, onTertiaryContainer, darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, darkPrimary, inverseSurface, inverseOnSurface, darkError, onAccent, darkErrorContainer, darkError, darkOutline, darkOutlineVariant, scrim, surfaceBright,
                surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
        long lightPrimary = AppPalette.lightPrimary;
        long lightPrimaryContainer = AppPalette.lightPrimaryContainer;
        long lightSecondary = AppPalette.lightSecondary;
        long lightSecondaryContainer = AppPalette.lightSecondaryContainer;
        long lightTertiary = AppPalette.lightTertiary;
        long lightBackground = AppPalette.lightBackground;
        long lightOnBackground = AppPalette.lightOnBackground;
        long lightSurface = AppPalette.lightSurface;
        long lightOnSurface = AppPalette.lightOnSurface;
        long lightSurfaceVariant = AppPalette.lightSurfaceVariant;
        long lightOnSurfaceVariant = AppPalette.lightOnSurfaceVariant;
        long lightOutline = AppPalette.lightOutline;
        long lightOutlineVariant = AppPalette.lightOutlineVariant;
        long lightError = AppPalette.lightError;
        // Takes 22 colors plus a trailing int constant; lightPrimary, lightSecondary and
        // lightError each appear twice and onAccent four times, so edits to those entries change
        // several slots.
        lightColors = ColorSchemeFactory.lightScheme(lightPrimary, onAccent, lightPrimaryContainer, lightPrimary, lightSecondary, onAccent, lightSecondaryContainer, lightSecondary, lightTertiary, onAccent, lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant, lightError, onAccent, AppPalette.lightErrorContainer, lightError, lightOutline, lightOutlineVariant, -264759280);
    }

    /**
     * Composable entry point: arguments chooses the scheme, content is the UI drawn under it, and
     * i carries the caller's change bits, which are ORed into dirty.
     */
    public static final void ThemedSurface(ThemeMode arguments, Function2 content, ComposeComposer composer, int i) {
        composer.startRestartGroup(290853618);
        // A changed mode, compared by ordinal with null treated as -1, sets bit 4; an unchanged
        // one sets bit 2.
        int dirty = (composer.changed(arguments == null ? -1 : arguments.ordinal()) ? 4 : 2) | i;
        boolean darkTheme = false;
        boolean night = true;
        // When the mode changed, dirty & 19 can equal 18 only if i itself supplies those bits, so
        // the body normally runs; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int ordinal = arguments.ordinal();
            if (ordinal == 0) {
                // Each branch opens and closes its own replace group under a distinct key, so the
                // slot table stays consistent when the mode moves between branches.
                composer.startReplaceGroup(337458439);
                // Night mode bits of uiMode
                if ((((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).uiMode & 48) != 32) {
                    // Only the night value 32 under mask 48 gives dark; undefined (0) and
                    // not-night (16) give light.
                    night = false;
                }
                composer.endGroup(false);
                darkTheme = night;
            } else if (ordinal == 1) {
                // Mode 1 leaves darkTheme false, so the light scheme is applied.
                composer.startReplaceGroup(1871329342);
                composer.endGroup(false);
            } else {
                // An ordinal above 2 ends the group and returns through Unreachable.noWhenBranch
                // without applying a theme or registering a restart lambda.
                if (ordinal != 2) {
                    composer.startReplaceGroup(337456965);
                    composer.endGroup(false);
                    Unreachable.noWhenBranch();
                    return;
                }
                // Mode 2 copies night, which is still true on this path, so it always gives the
                // dark scheme.
                composer.startReplaceGroup(1871364025);
                composer.endGroup(false);
                darkTheme = night;
            }
            // The chosen scheme goes to ThemeHost with null as the second argument and the default
            // typography; content is composed inside that call.
            ThemeHost.applyTheme(darkTheme ? darkColors : lightColors, null, AppTypography.DEFAULT, content, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, it is given a lambda holding i, the mode and content,
        // so this call can be rerun with the same inputs.
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposableLambda2(i, 27, arguments, content);
        }
    }
}
