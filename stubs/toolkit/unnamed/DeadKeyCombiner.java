// Stand-in for the UI toolkit's dead key combiner of a text field.
package unnamed;

/** Stand-in for what keeps a dead key's accent until the next key, which it combines with. */
public final class DeadKeyCombiner {
    /** The accent of the last dead key, or null when none waits. */
    public Integer pendingDeadChar;
}
