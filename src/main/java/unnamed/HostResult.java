package unnamed;

/**
 * An outcome the trailer page reports through the bridge. The plain page reports none, so it
 * carries nothing.
 */
public final class HostResult {
}
