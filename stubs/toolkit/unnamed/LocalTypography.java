// Stand-in for the typography composition local of the UI toolkit's design system, under the names some callers use.
package unnamed;

/** Stand-in for the typography composition local: the one of TypographyLocal. */
public final class LocalTypography {
    public static final CompositionLocalKey KEY = TypographyLocal.LOCAL_TYPOGRAPHY;
    public static final CompositionLocalKey current = TypographyLocal.LOCAL_TYPOGRAPHY;

    private LocalTypography() {
    }
}
