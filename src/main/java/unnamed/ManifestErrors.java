/*
 * Carries the list of manifest-check failures as a FailureReason; toString prints that list in
 * data-class form.
 */
package unnamed;

import java.util.List;

/** The component failed its manifest checks. */
public final class ManifestErrors implements FailureReason {
    public final List errors;

    public ManifestErrors(List errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        return "ManifestErrors(errors=" + this.errors + ")";
    }
}
