package unnamed;

/** How an installed component directory compares with its manifest entry. */
public interface ValidationResult {
}
