/*
 * Receives a boxed long and passes it to ComposeHelpers.measureNode, together with the stored
 * scale, offset, transform and result callback, for the layout element currently held by the node
 * wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentSizeAction implements Function1 {
    public final AnimationStateHolder transform;
    public final Function1 onResult;
    public final OffsetValue offset;
    public final ValueWrapper node;
    public final float scale;

    public ContentSizeAction(ValueWrapper node, float scale, OffsetValue offset, AnimationStateHolder transform, Function1 onResult) {
        super();
        this.node = node;
        this.scale = scale;
        this.offset = offset;
        this.transform = transform;
        this.onResult = onResult;
    }

    @Override  // unnamed.Action
    public final Object invoke(Object value) {
        // Unboxing fails on null or on input that is not a Long.
        long longValue = (Long) value;
        Object element = this.node.value;
        // Acts as a null check: an empty wrapper throws NullPointerException before any measuring.
        element.getClass();
        ComposeHelpers.measureNode((LayoutElement) element, longValue, this.scale, this.offset, this.transform, this.onResult);
        return Unit.INSTANCE;
    }
}
