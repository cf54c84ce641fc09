// Stand-in for the UI toolkit's mutable state interface.
package unnamed;

/**
 * Stand-in for a mutable state: writing a new value recomposes what read it.
 */
public interface MutableState extends ValueState {
    void setValue(Object value);
}
