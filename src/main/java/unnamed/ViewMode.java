package unnamed;

/** How the Library shows its games: a grid of covers (the first choice) or a list. */
public enum ViewMode {
    Grid,
    List
}
