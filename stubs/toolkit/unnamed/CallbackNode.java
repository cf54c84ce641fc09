// Stand-in for the UI toolkit's modifier node that asks a provider for its measured value.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the node a callback element creates: the provider it asks, with the key it was given,
 * for the value it measures with, and that value.
 */
public final class CallbackNode extends ModifierNode {
    public final NodeKinds kind;
    public Function1 provider;
    /** The key the provider is asked with; null until the node has one. */
    public ContextKey key;
    public MeasuredValue measurable;

    public CallbackNode(NodeKinds kind) {
        this.kind = kind;
    }

    /** Asks the layout node to measure again. */
    public final void invalidateMeasure() {
        invalidateMeasurement();
    }
}
