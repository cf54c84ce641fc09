package unnamed;

/**
 * The phase a setup plan's state file records; it is written and read back by name.
 */
public enum PlanPhase {
    VerifyingActivation,
    Complete,
    Failed
}
