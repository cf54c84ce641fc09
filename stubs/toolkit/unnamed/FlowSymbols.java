// Stand-in for kotlinx.coroutines' internal flow marker that the sharing code inlined into the app
// compares against.
package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The real internal markers of kotlinx.coroutines flows.
 */
public final class FlowSymbols {
    /** The marker of a shared flow started without an initial value. */
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;

    private FlowSymbols() {
    }
}
