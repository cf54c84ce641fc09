package unnamed;

/** An outcome that can be a failure: FailedResult is the failed one, with its kind and code. */
public interface FailureResult {
}
