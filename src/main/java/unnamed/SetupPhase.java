package unnamed;

/**
 * Where applying the setup stands: not started, running, or stopped by a failure. The summary
 * switches on the ordinals.
 */
public enum SetupPhase {
    Idle,
    Applying,
    Failed
}
