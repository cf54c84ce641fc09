// Stand-in for the kotlinx.coroutines builders as the decompiled callers use them: launch with the
// defaults mask of the synthetic launch$default bridge, which javac cannot call, and withContext
// for Kotlin state machines that pass their own continuation, which Kotlin cannot do directly.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Calls into the real kotlinx.coroutines.BuildersKt.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * BuildersKt.launch; bit 0 of defaults replaces context with the empty context and bit 1
     * replaces start with CoroutineStart.DEFAULT, as launch$default does.
     */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * BuildersKt.withContext, resuming continuation with the block's result; returns
     * COROUTINE_SUSPENDED when the block suspends.
     */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
