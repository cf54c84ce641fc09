// Stand-in for the UI toolkit's precondition helper.
package unnamed;

/**
 * Stand-in for the precondition helper the toolkit's state list calls.
 */
public abstract class Require {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
