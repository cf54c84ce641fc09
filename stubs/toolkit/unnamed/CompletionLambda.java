// Stand-in for the toolkit's job completion callbacks.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the job completion callbacks; kind 4 ends a recomposer's shutdown once its runner
 * job completes: the close cause becomes cause (with the runner's own failure suppressed into it
 * unless that is a cancellation) and the state ShutDown.
 */
public final class CompletionLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object cause;

    public CompletionLambda(int kind, Object target, Object cause) {
        this.kind = kind;
        this.target = target;
        this.cause = cause;
    }

    @Override
    public final Object invoke(Object runnerCause) {
        EffectRecomposer recomposer = (EffectRecomposer) this.target;
        synchronized (recomposer.stateLock) {
            Throwable closeCause = (Throwable) this.cause;
            if (closeCause != null && runnerCause != null && !(runnerCause instanceof CancellationException)) {
                closeCause.addSuppressed((Throwable) runnerCause);
            }
            recomposer.closeCause = closeCause;
            recomposer.state.updateState(null, RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
