package unnamed;

/**
 * How a component archive is packed. Extraction reads ordinal 0 as a zstd-compressed tar and 1
 * as a zip.
 */
public enum ArchiveFormat {
    TarZst,
    Zip
}
