// Stand-in for the colour scheme composition local of the UI toolkit's design system.
package unnamed;

/**
 * Stand-in for the composition local of the colour scheme, which the theme provides; where no theme
 * does, the design system's baseline light scheme.
 */
public final class ColorsLocal {
    public static final LocalProvider LOCAL_COLORS = new LocalProvider(0, ColorSchemeFactory::baselineLightScheme);

    private ColorsLocal() {
    }
}
