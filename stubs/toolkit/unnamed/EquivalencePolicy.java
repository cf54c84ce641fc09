// Stand-in for the UI toolkit's snapshot mutation policy.
package unnamed;

/** Stand-in for a mutation policy: whether two values count as the same. */
public interface EquivalencePolicy {
    boolean areEquivalent(Object first, Object second);
}
