// Stand-in for a toolkit node that feeds the updates queued on its channel, one at a time, to its
// handler for its key.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

/**
 * The key the updates are for (a), the channel they are queued on (f) and the running loop's job
 * (g, cleared when the loop ends); c handles one update for the key and may suspend.
 */
public abstract class KeyedUpdateLoop {
    public UpdateLoopKey a;
    public Channel<Object> f;
    public Object g;

    /** Handles update for key; returns COROUTINE_SUSPENDED when it suspends. */
    public abstract Object c(UpdateLoopKey key, UpdateLoopEvent update, Continuation<?> continuation);
}
