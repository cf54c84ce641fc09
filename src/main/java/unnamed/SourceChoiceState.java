package unnamed;

/**
 * The import wizard's state: its step (null while the wizard is closed), what is being added, the
 * inspected source with the free space found then, whether an inspection is running, and why the
 * source was refused.
 */
public final class SourceChoiceState {
    public final SourceStep step;
    public final TargetType kind;
    public final SourceInfo info;
    public final Long amount;
    public final boolean submitting;
    public final SetupFailureReason error;

    public SourceChoiceState(SourceStep step, TargetType kind, SourceInfo info, Long amount, boolean submitting,
            SetupFailureReason error) {
        this.step = step;
        this.kind = kind;
        this.info = info;
        this.amount = amount;
        this.submitting = submitting;
        this.error = error;
    }

    /**
     * A state with only a step and a kind. Each set bit of defaults leaves a field empty instead:
     * 1 the step, 2 the kind (the other bits stand for the fields that always start empty here), so
     * 127 is the closed wizard and 124 the given step and kind.
     */
    public SourceChoiceState(SourceStep step, TargetType kind, int defaults) {
        this((defaults & 1) != 0 ? null : step, (defaults & 2) != 0 ? null : kind, null, null, false, null);
    }

    @Override
    public final String toString() {
        return "SourceChoiceState(step=" + this.step + ", kind=" + this.kind + ", info=" + this.info + ", amount=" + this.amount
                + ", submitting=" + this.submitting + ", error=" + this.error + ")";
    }
}
