// Stand-in for the work manager's WorkerWrapper, as the processor keeps it.
package unnamed;

import androidx.work.impl.model.WorkSpec;

/** Stand-in for one run of a work spec that the processor keeps while it runs. */
public final class ForegroundRecord {
    public final WorkSpec workSpec;

    public ForegroundRecord(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
