/*
 * Runs on the view model's scope as a three-step state machine. First it imports on the IO
 * dispatcher, then it records the transfer in uiState, then it rescans through
 * ShareRecord.process. The label field keeps the step across suspensions. Any failure except
 * cancellation ends in reportFailure.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The Save Manager's import, launched by TaskRunner2 case 21: on the IO dispatcher the game's
 * present saves are backed up and the chosen zip is imported (RuntimeLaunchJob's last case), the
 * result is shown, and the prefix is scanned again. A failure is shown instead.
 */
public final class ShareTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Shared with ShareCoroutine and the export: its uiState, importSource and process are what
     * this task reads and writes.
     */
    public final ShareRecord owner;
    /**
     * The prefix and save locations being imported into; the same value is passed to the rescan.
     */
    public final ShareArgs args;
    public int label;

    /**
     * The kind argument is not stored, so every instance behaves the same.
     */
    public ShareTask(ShareRecord owner, ShareArgs args, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareTask) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Passes 11 as kind, which the constructor drops.
        return new ShareTask(this.owner, this.args, completion, 11);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ShareRecord owner = this.owner;
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before the call so that a suspended import resumes in case 1 with its
                    // result.
                    this.label = 1;
                    // A null importSource throws NullPointerException here, which the catch turns
                    // into a shown error. An import source must be chosen before this task starts.
                    result = CoroutineBuilders.withContext(Dispatchers.getIO(),
                            new RuntimeLaunchJob(owner, Objects.requireNonNull(owner.importSource), this.args, null, 4), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // Falls through with the import's result.
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // first holds the import's file count and second whether the old saves were
                    // backed up.
                    Pair imported = (Pair) result;
                    int fileCount = ((ImportResult) imported.first).fileCount;
                    boolean backedUp = (Boolean) imported.second;
                    while (true) {
                        Object value = owner.uiState.getValue();
                        // Replaces busy, the last transfer, its file count and the backup flag
                        // (bits 6 to 9).
                        ShareState updated = ShareState.copy((ShareState) value, false, 0, 0L, 0, false, ShareOption.Imported, fileCount,
                                backedUp, null, 1087);
                        // compareAndSet fails if another writer replaced the state in between. The
                        // loop then rebuilds from the newer value so that writer's fields are not
                        // lost.
                        if (owner.uiState.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    // Set before the rescan so a suspended process resumes in case 2, which only
                    // checks for failure.
                    this.label = 2;
                    // The rescan refreshes the save counts after the import. If it throws, the
                    // error is reported even though the import itself finished.
                    if (owner.process(this.args, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable error) {
            // Cancellation is rethrown so the coroutine ends as cancelled rather than showing the
            // cancellation as an error.
            if (error instanceof CancellationException) {
                throw sneakyThrow(error);
            }
            owner.reportFailure(error);
            return Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so any Throwable is thrown as is. The return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
