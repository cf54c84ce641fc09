/*
 * Suspend lambda that opens or closes a buffer on a shared Host, with variant choosing the action.
 * Variant 0 creates a Buffer only when host.activeBuffer is null and launches a TaskRunner for it.
 * Variant 1 wraps an existing buffer in BufferExit, launches a TaskRunner for that and clears the
 * field. host.activeBuffer is the state the two variants share, so variant 1 does nothing unless
 * variant 0 ran earlier. A repeated variant 0 does nothing while a buffer is open.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoopContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final int variant;
    public final Host host;

    public LoopContinuation(Host host, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A copy keeps the same host and variant, and only the continuation changes.
        switch (this.variant) {
            case 0:
                return new LoopContinuation(this.host, continuation, 0);
            default:
                return new LoopContinuation(this.host, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0: {
                // A fresh instance runs invokeSuspend directly with Unit. No path inside it
                // suspends, so Unit is always returned synchronously.
                LoopContinuation loopContinuation = (LoopContinuation) create(continuation, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                loopContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                LoopContinuation loopContinuation = (LoopContinuation) create(continuation, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                loopContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Host host = this.host;
        switch (this.variant) {
            case 0: {
                // A failed result passed in on resume is rethrown here before the host is touched.
                ResultKt.throwOnFailure(obj);
                if (host.activeBuffer == null) {
                    Buffer buffer = new Buffer();
                    Scope scope = host.scope;
                    if (scope != null) {
                        CoroutineBuilders.launch(host.coroutineScope(), null, null, new TaskRunner(scope, buffer, null, 0), 3);
                    }
                    // The buffer is recorded even when host.scope is null and no task was
                    // launched, so a later variant 0 still counts the buffer as open.
                    host.activeBuffer = buffer;
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Buffer buffer = host.activeBuffer;
                if (buffer != null) {
                    BufferExit bufferExit = new BufferExit(buffer);
                    Scope scope = host.scope;
                    if (scope != null) {
                        CoroutineBuilders.launch(host.coroutineScope(), null, null, new TaskRunner(scope, bufferExit, null, 1), 3);
                    }
                    // The field is cleared even without a scope, so the next variant 0 can open a
                    // new buffer.
                    host.activeBuffer = null;
                }
                return unit;
            }
        }
    }
}
