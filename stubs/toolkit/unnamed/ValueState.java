// Stand-in for the UI toolkit's state interface.
package unnamed;

/**
 * Stand-in for a state: a value whose reads during composition are observed.
 */
public interface ValueState {
    Object getValue();
}
