// Stand-in for a callback that hands its results to a thread of its choice.
package unnamed;

import android.os.Handler;
import java.util.function.Consumer;

/** Stand-in for a callback bound to a handler: results reach the receiver on the handler's thread. */
public final class ResultPoster {
    public final Handler executor;
    public final Consumer<PendingResult> receiver;

    public ResultPoster(Handler executor, Consumer<PendingResult> receiver) {
        this.executor = executor;
        this.receiver = receiver;
    }
}
