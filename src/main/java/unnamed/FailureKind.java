package unnamed;

/**
 * Why a setup plan failed, written by name as the failure code of its state file.
 */
public enum FailureKind {
    ComponentValidation,
    ACTIVATION_FAILED,
    Unknown
}
