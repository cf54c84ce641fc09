/*
 * Runs one of two start-up actions against a CompleterHolder, chosen by kind, each registering a
 * listener on the holder's task. Kind 0 launches a coroutine in the given context and start mode
 * around the block; any other kind hands a callback to an executor and returns the given string at
 * once.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DispatchTask implements CompleterCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final FunctionBase third;

    public DispatchTask(Object first, Object second, FunctionBase third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object execute(CompleterHolder holder) {
        switch (kind) {
            case 0: {
                CoroutineContext context = (CoroutineContext) first;
                CoroutineStart startMode = (CoroutineStart) second;
                Function2 block = (Function2) third;
                // The context may hold no Job; whatever get returns, null included, is passed to
                // ActionRunnable as is.
                Job resource = (Job) context.get(Job.Key);
                ActionRunnable cancelAction = new ActionRunnable(10, resource);
                SettableTask task = holder.task;
                // With a null task no listener is registered, and the launch still happens.
                if (task != null) {
                    task.addListener(cancelAction, ImmediateExecutor.INSTANCE);
                }

                return CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(context), null, startMode, new SuspendBlock(block, holder, null, 27), 1);
            }
            default: {
                Executor executor = (Executor) this.first;
                String result = (String) this.second;
                Function0 callback = (Function0) this.third;
                // The same AtomicBoolean is handed to both the task listener and the executed
                // runnable, so they share one flag.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                CancelFlagRunnable cancelListener = new CancelFlagRunnable(cancelled, 0);
                SettableTask task = holder.task;
                if (task != null) {
                    task.addListener(cancelListener, ImmediateExecutor.INSTANCE);
                }

                executor.execute(new ExecuteTaskRunnable(cancelled, holder, callback, 0));
                // The string is returned without waiting for the executor to run the callback.
                return result;
            }
        }
    }
}
