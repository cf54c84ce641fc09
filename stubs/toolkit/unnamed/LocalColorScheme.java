// Stand-in for the colour scheme composition local of the UI toolkit's design system, under the name some callers use.
package unnamed;

/** Stand-in for the colour scheme composition local: the one of ColorsLocal. */
public final class LocalColorScheme {
    public static final CompositionLocalKey KEY = ColorsLocal.LOCAL_COLORS;

    private LocalColorScheme() {
    }
}
