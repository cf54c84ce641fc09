// Stand-in for the standard library's internal KotlinNothingValueException, which Kotlin code
// cannot name: thrown where a call that never returns normally has returned.
package unnamed;

/**
 * Thrown after a call typed as never returning has returned.
 */
public final class NothingValueException extends RuntimeException {
    public NothingValueException() {
        super();
    }
}
