package unnamed;

/**
 * The phase a setup plan's state file records; it is written and read back by name. The setup's
 * summary switches on the ordinals: a waiting component at 0 and 5, downloading at 1, verifying at
 * 2 and 4, installing at 3, installed at 6, offered again at 7 and 8.
 */
public enum PlanPhase {
    Queued,
    Downloading,
    Verifying,
    Installing,
    VerifyingActivation,
    WaitingForNetwork,
    Complete,
    Failed,
    Cancelled
}
