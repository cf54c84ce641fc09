// Stand-in for the UI toolkit's color scheme keys (ColorSchemeKeyTokens).
package unnamed;

/** Stand-in for the keys of a theme's color roles. */
public enum ColorRole {
    SecondaryContainer,
    OnSurface,
    OnSecondaryContainer
}
