/*
 * Holds both byte counts of a failed size check for the caller to report. For example, a 10-byte
 * manifest size and an 8-byte archive print as SizeMismatch(expectedBytes=10, actualBytes=8).
 */
package unnamed;

/** The archive's length differs from the manifest's sizeBytes. */
public final class SizeMismatch implements VerificationResult {
    public final long expectedBytes;
    public final long actualBytes;

    public SizeMismatch(long expectedBytes, long actualBytes) {
        this.expectedBytes = expectedBytes;
        this.actualBytes = actualBytes;
    }

    @Override
    public String toString() {
        return "SizeMismatch(expectedBytes=" + this.expectedBytes + ", actualBytes=" + this.actualBytes + ")";
    }
}
