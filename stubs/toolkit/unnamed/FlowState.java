// Stand-in for the state that publishes a flow controller and keeps its callbacks.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a state that publishes its controller and keeps the callbacks its owner set last. */
public final class FlowState {
    public final MutableState controllerState = StateFactory.mutableStateOf(null);
    public Function0 primaryCallback;
    public Function0 secondaryCallback;
}
