package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Runs a suspend loader, given whether a refresh was asked for, in scope on the IO dispatcher, and
 * sends each outcome to results: the loader's value, or a Result.Failure holding what it threw.
 * results keeps the last outcome for new collectors.
 */
public final class FileLoader {
    public final CoroutineScope scope;
    public final Function2 loader;
    public final MutableSharedFlow results = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public Job job;

    public FileLoader(CoroutineScope scope, Function2 loader) {
        this.scope = scope;
        this.loader = loader;
    }

    /**
     * Without forceRefresh a run in progress is left to finish and a kept outcome is sent again
     * instead of loading; with it, a run in progress is cancelled and the loader runs again.
     */
    public final void load(boolean forceRefresh) {
        Job running = this.job;
        boolean active = running != null && running.isActive();
        if (!forceRefresh) {
            if (active) {
                return;
            }
            if (!this.results.getReplayCache().isEmpty()) {
                this.results.tryEmit(this.results.getReplayCache().get(0));
                return;
            }
        } else if (active) {
            running.cancel(null);
        }
        this.job = CoroutineBuilders.launch(this.scope, Dispatchers.getIO(), null, new LoadCoroutine(this, forceRefresh, null), 2);
    }

    /** One run of the loader; its outcome goes to results. */
    static final class LoadCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
        final FileLoader fileLoader;
        final boolean forceRefresh;
        int label;

        LoadCoroutine(FileLoader fileLoader, boolean forceRefresh, Continuation completion) {
            super(2, completion);
            this.fileLoader = fileLoader;
            this.forceRefresh = forceRefresh;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((LoadCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation completion, Object value) {
            return new LoadCoroutine(this.fileLoader, this.forceRefresh, completion);
        }

        /** Label 0 calls the loader; label 1 is the loader resuming with its outcome. */
        @Override
        public final Object invokeSuspend(Object result) {
            Object outcome;
            if (this.label == 0) {
                this.label = 1;
                try {
                    outcome = this.fileLoader.loader.invoke(this.forceRefresh, this);
                } catch (Throwable failure) {
                    outcome = new Result.Failure(failure);
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            } else {
                outcome = result;
            }
            if (!(outcome instanceof Result.Failure && ((Result.Failure) outcome).exception instanceof CancellationException)) {
                this.fileLoader.results.tryEmit(outcome);
            }
            return Unit.INSTANCE;
        }
    }
}
