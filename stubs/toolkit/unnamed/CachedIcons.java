// Stand-in for the icon library's cached icons: each icon is built on its first use and kept in a
// static field for the life of the process.
package unnamed;

/**
 * The cached icons that callers read and fill: a null field means the icon has not been built yet.
 */
public final class CachedIcons {
    /** AutoMirrored.Rounded.ArrowForward. */
    public static IconVector autoMirroredRoundedArrowForward;
    /** Rounded.CloudUpload. */
    public static IconVector roundedCloudUpload;
    /** Rounded.Remove. */
    public static IconVector roundedRemove;

    private CachedIcons() {
    }
}
