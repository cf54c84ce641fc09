package unnamed;

/** How RuntimeStorage.commitComponent ends: ActivatedState or ActivationFailed. */
public interface ActivationResult {
}
