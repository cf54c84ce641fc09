package unnamed;

import java.util.List;

/** The installed component is not valid; errors lists every problem found. */
public final class InvalidResult implements ValidationResult {
    public final List errors;

    public InvalidResult(List errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        return "InvalidResult(errors=" + this.errors + ")";
    }
}
