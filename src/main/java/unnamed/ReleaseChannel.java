package unnamed;

/**
 * Release channel of a component. The download screen maps ordinals 0 to 2 to its labels, and
 * only Stable components may be recommended.
 */
public enum ReleaseChannel {
    Stable,
    Preview,
    Experimental
}
