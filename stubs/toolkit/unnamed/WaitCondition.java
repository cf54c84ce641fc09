// Stand-in for a condition checked against a state.
package unnamed;

/** Stand-in for a condition: whether a state meets it, and the value it reports when met. */
public interface WaitCondition {
    boolean isMet(Object state);

    Object currentValue();
}
