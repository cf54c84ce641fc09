package unnamed

/** The two kinds of catalog images; prefix starts their cache keys and file names, e.g. "screenshot-s011". */
enum class CatalogImageKind(@JvmField val prefix: String) {
    Cover("cover"),
    Screenshot("screenshot"),
}
