package unnamed;

/** An import source that cannot be imported, and why. */
public final class SourceFailure implements SourceLoadState {
    public final SetupFailureReason reason;

    public SourceFailure(SetupFailureReason reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "SourceFailure(reason=" + this.reason + ")";
    }
}
