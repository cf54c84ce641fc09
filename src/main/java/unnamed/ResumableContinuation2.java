/*
 * Continuation for SuspendBody.execute that, when resumed, stores the result and re-enters execute
 * with null and 0 arguments plus itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBody this$0;

    public ResumableContinuation2(SuspendBody suspendBody, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // The sign bit is set on label before re-entry; for example, label 2 becomes 2 |
        // 0x80000000.
        this.label = i | Integer.MIN_VALUE;
        return this.this$0.execute(null, 0.0F, null, this);
    }
}
