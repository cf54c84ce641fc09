package unnamed;

/** How a downloaded archive compares with its manifest entry. */
public interface VerificationResult {
}
