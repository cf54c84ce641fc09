package unnamed;

/** How extracting a component archive ends: ExtractSuccess or ExtractFailure. */
public interface ExtractResult {
}
