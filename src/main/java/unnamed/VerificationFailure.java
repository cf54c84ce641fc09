/*
 * Failure reason wrapping the VerificationResult of an archive check that did not pass; toString
 * shows that result.
 */
package unnamed;

/** The archive failed verification against the manifest. */
public final class VerificationFailure implements FailureReason {
    public final VerificationResult result;

    public VerificationFailure(VerificationResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "VerificationFailure(result=" + this.result + ")";
    }
}
