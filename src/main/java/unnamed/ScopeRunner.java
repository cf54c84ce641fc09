package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopeRunner extends CoroutineTask {
    public final Continuation continuation;

    public ScopeRunner(CoroutineContext callerContext, Function2 block) {
        super(callerContext, false);
        // The coroutine is created here but runs only when startBody resumes it.
        this.continuation = InfoBase.createCoroutine(this, this, block);
    }

    @Override
    public void startBody() {
        Continuation continuation = this.continuation;

        try {
            CoroutineBuilders.resume(InfoBase.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable e) {
            Failure failure = new Failure(e);
            this.resumeWith(failure);
            throw e;
        }
    }
}
