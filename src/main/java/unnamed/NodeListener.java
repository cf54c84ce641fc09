package unnamed;

/** Told of a change to a file node a FileListingTarget lists. */
public interface NodeListener {
}
