package unnamed;

/** The archive's SHA-256 differs from the manifest's; both are lower-case hex. */
public final class HashMismatch implements VerificationResult {
    public final String expectedSha256;
    public final String actualSha256;

    public HashMismatch(String expectedSha256, String actualSha256) {
        this.expectedSha256 = expectedSha256;
        this.actualSha256 = actualSha256;
    }

    @Override
    public String toString() {
        return "HashMismatch(expectedSha256=" + this.expectedSha256 + ", actualSha256=" + this.actualSha256 + ")";
    }
}
