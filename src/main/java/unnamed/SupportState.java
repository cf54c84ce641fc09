package unnamed;

/**
 * The outcome of the setup's device check. The device step switches on the ordinals: 0 shows the
 * spinner, 1 and 2 the verdict, 3 the failed check.
 */
public enum SupportState {
    Checking,
    Supported,
    Unsupported,
    Failed
}
