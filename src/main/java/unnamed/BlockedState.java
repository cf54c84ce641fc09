/*
 * Wraps one BlockingIssue as a ScanOutcome. Equality compares the wrapped issue by reference, and
 * hashCode delegates to that issue.
 */
package unnamed;

public final class BlockedState implements ScanOutcome {

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlockedState) {
                // This is an identity check, so two states are equal only when they hold the very
                // same issue object.
                if (this.issue == ((BlockedState) other).issue) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.issue.hashCode();
    }

    public final BlockingIssue issue;

    public BlockedState(BlockingIssue issue) {
        this.issue = issue;
    }

    public final String toString() {
        return "Blocked(issue=" + issue + ")";
    }
}
