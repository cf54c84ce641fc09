package unnamed;

/** No usable executable in an import source, and why. */
public final class ExecutableFailure {
    public final SetupFailureReason reason;

    public ExecutableFailure(SetupFailureReason reason) {
        this.reason = reason;
    }
}
