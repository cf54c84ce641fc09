package unnamed;

/** The install failed at stage: staging, extraction, structure validation or activation. */
public final class ActivationFailure implements FailureReason {
    public final Stage stage;

    public ActivationFailure(Stage stage) {
        this.stage = stage;
    }

    @Override
    public String toString() {
        return "ActivationFailure(stage=" + this.stage + ")";
    }
}
