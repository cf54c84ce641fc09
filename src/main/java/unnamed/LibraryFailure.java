package unnamed;

/**
 * What the Library could not do: read the library and runtime state, or match a game against the
 * catalog.
 */
public enum LibraryFailure {
    StateUnavailable,
    MetadataUnavailable
}
