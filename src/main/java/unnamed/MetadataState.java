package unnamed;

/** Where a library game stands in matching against the catalog: not yet matched, or matched to a catalog game. */
public enum MetadataState {
    Pending,
    CatalogMatched
}
