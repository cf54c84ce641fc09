package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

/**
 * A slot for the one running task: SuspendLambdaImpl variant 6 takes the previous task out of
 * holder, launches the next one with it and stores the new task there.
 */
public final class Acquirer {
    public final AtomicReference<Job> holder = new AtomicReference<>();
}
