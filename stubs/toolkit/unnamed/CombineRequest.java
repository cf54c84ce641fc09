// Stand-in for a library request whose suspending compute combines its two values off the caller's thread.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;

/**
 * Stand-in for the request resumed through LambdaContinuation: first and second are combined by
 * EmulatorSetupCoroutine case 8, which also stores the combined value in result.
 */
public final class CombineRequest {
    public Object first;
    public Object second;
    public Object result;

    /**
     * Runs the combine on the default dispatcher and returns the combined value, or the suspension
     * marker. query, token and flow are what LambdaContinuation saves across the suspension; no use
     * in the tree reads them.
     */
    public final Object compute(CharSequence query, long token, Mutex flow, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), new EmulatorSetupCoroutine(this, null, 8), continuation);
    }
}
