// Stand-in for the typography composition local of the UI toolkit's design system.
package unnamed;

/**
 * Stand-in for the composition local of the typography, which the theme provides; where no theme
 * does, the design system's default typography.
 */
public final class TypographyLocal {
    public static final LocalProvider LOCAL_TYPOGRAPHY = new LocalProvider(0, () -> AppTypography.DEFAULT);

    private TypographyLocal() {
    }
}
