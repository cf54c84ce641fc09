package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The setup's components: whether they were found, the components to install (RuntimeComponent),
 * and the progress of the job installing them (null while none runs).
 */
public final class PlanPhaseInfo {
    public final AvailabilityStatus state;
    public final List items;
    public final RuntimeSetupJobSnapshot job;

    public PlanPhaseInfo(AvailabilityStatus state, List items, RuntimeSetupJobSnapshot job) {
        this.state = state;
        this.items = items;
        this.job = job;
    }

    /**
     * Each set bit of defaults takes a field's first value instead: 1 the state (Checking), 2 the
     * items (none), 4 the job (none), so 7 is a check just started.
     */
    public PlanPhaseInfo(AvailabilityStatus state, List items, int defaults) {
        this((defaults & 1) != 0 ? AvailabilityStatus.Checking : state, (defaults & 2) != 0 ? Collections.emptyList() : items, null);
    }

    /** info with job in place of its job. */
    public static final PlanPhaseInfo copy(PlanPhaseInfo info, RuntimeSetupJobSnapshot job) {
        return new PlanPhaseInfo(info.state, info.items, job);
    }

    @Override
    public final String toString() {
        return "PlanPhaseInfo(state=" + this.state + ", items=" + this.items + ", job=" + this.job + ")";
    }
}
