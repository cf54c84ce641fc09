// Stand-in for kotlinx.coroutines' internal StateFlowImpl as the inlined recomposer uses it.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for a state flow whose value can be replaced against an expected one. */
public final class MutableStateCell {
    private final MutableStateFlow flow;

    public MutableStateCell(Object initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** Sets newValue when expected is null or the current value; true when it was set. */
    public boolean updateState(Object expected, Object newValue) {
        if (expected == null) {
            flow.setValue(newValue);
            return true;
        }
        return flow.compareAndSet(expected, newValue);
    }
}
