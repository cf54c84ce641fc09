package unnamed;

/** The layout the session menu is drawn in: compact or full; the session screen maps MenuPresentation to it. */
public enum MenuLayout {
    Compact,
    Full
}
