package unnamed;

/** A store made afresh for each library name (ValueTransformer kind 4); it holds nothing yet. */
public final class LibraryStore {
}
