/*
 * Failure reason carrying the list of errors from validating an installed component; toString
 * shows that list.
 */
package unnamed;

import java.util.List;

/** The installed component did not validate. */
public final class ValidationErrors implements FailureReason {
    public final List errors;

    public ValidationErrors(List errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        return "ValidationErrors(errors=" + this.errors + ")";
    }
}
