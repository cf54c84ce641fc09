package unnamed;

/** How a game session's menu is shown, as the session state keeps it: compact or full. */
public enum MenuPresentation {
    Compact,
    Full
}
