package unnamed;

/** The component could not be installed, for a reason a retry does not change. */
public final class Failed implements ComponentInstallOutcome {
    public final FailureReason reason;

    public Failed(FailureReason reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
