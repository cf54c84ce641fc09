/*
 * Continuation frame for MathUtil.resume: invokeSuspend stores the result, marks label and calls
 * resume again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingWrapper extends ContinuationImpl
{
    public SuspendState continuation;
    public Object value;
    public int label;

    public SuspendingWrapper(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Setting bit 31 makes label negative; for example, 0 becomes Integer.MIN_VALUE and 1
        // becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return MathUtil.resume((SuspendState)null, this);
    }
}
