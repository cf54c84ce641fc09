package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of ComponentWrapper.runProfileTask: it keeps the resume label and the resumed value,
 * and re-enters runProfileTask when the task resumes it.
 */
public final class ProfileTaskContinuation extends ContinuationImpl {
    public final ComponentWrapper owner;
    public Object result;
    public int label;

    public ProfileTaskContinuation(ComponentWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption; the low bits keep the saved point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runProfileTask(null, null, this);
    }
}
