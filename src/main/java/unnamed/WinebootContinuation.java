/*
 * Resume state for ComponentWrapper.runWineboot: it stores the result, sets the sign bit of label,
 * the marker a Kotlin suspend function checks to recognize a resumption, and calls runWineboot
 * again with this continuation.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WinebootContinuation extends ContinuationImpl {
    public final ComponentWrapper delegate;
    public Object result;
    public int label;

    public WinebootContinuation(ComponentWrapper componentWrapper, Continuation continuation) {
        super(continuation);
        this.delegate = componentWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runWineboot(null, null, this);
    }
}
