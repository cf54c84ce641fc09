// Stand-in for the UI toolkit's dependency recorder of a derived state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for the read observer a derived state computes under: each state read is recorded with
 * the least nesting depth at which it was read.
 */
public final class DependencyRecorder implements Function1 {
    public final DerivedSnapshotState state;
    public final Ref.IntRef nesting;
    public final ObjectIntMap dependencies;
    public final int baseNesting;

    public DependencyRecorder(DerivedSnapshotState state, Ref.IntRef nesting, ObjectIntMap dependencies, int baseNesting) {
        this.state = state;
        this.nesting = nesting;
        this.dependencies = dependencies;
        this.baseNesting = baseNesting;
    }

    @Override
    public final Object invoke(Object read) {
        if (read == state) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (read instanceof StateRecordHolder) {
            int depth = nesting.element - baseNesting;
            dependencies.put(read, Math.min(depth, dependencies.getOrDefault(read, Integer.MAX_VALUE)));
        }
        return Unit.INSTANCE;
    }
}
