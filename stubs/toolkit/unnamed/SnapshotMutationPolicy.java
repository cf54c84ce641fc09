// Stand-in for the UI toolkit's snapshot mutation policy.
package unnamed;

import java.util.Objects;

/**
 * Stand-in for a mutation policy: tells when a new value is the same as the old one, so that
 * writing it changes nothing.
 */
public interface SnapshotMutationPolicy {
    /** Values that are equal are the same. */
    SnapshotMutationPolicy STRUCTURAL = Objects::equals;

    boolean equivalent(Object first, Object second);
}
