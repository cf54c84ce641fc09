package unnamed;

/** How the library loader matches games against the catalog; the default is the only one. */
public enum LoaderConfig {
    DEFAULT
}
