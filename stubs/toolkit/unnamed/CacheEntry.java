// Stand-in for the reference a UI toolkit drawing lambda captures.
package unnamed;

/** Stand-in for a box holding the bitmap a border drawing draws; value is set once it is drawn into. */
public final class CacheEntry {
    public BitmapEntry value;
}
