// Stand-in for the UI toolkit's session mutex entry: the job of one session and the value its
// initializer made.
package unnamed;

import kotlinx.coroutines.Job;

/**
 * One session: a newer session cancels job and waits for it before running.
 */
public final class SessionMutexSession {
    public final Job job;
    public final Object value;

    public SessionMutexSession(final Job job, final Object value) {
        this.job = job;
        this.value = value;
    }
}
