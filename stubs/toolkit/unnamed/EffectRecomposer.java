// Stand-in for the toolkit recomposer's shutdown fields.
package unnamed;

import kotlinx.coroutines.Job;

/**
 * Stand-in for the recomposer's fields its effect job's completion touches: the lock, the runner
 * job, the state (a RecomposerState), the pending work continuation and the close cause.
 */
public final class EffectRecomposer {
    public final Object stateLock = new Object();
    public final MutableStateCell state = new MutableStateCell(RecomposerState.Inactive);
    public Job runnerJob;
    public Object workContinuation;
    public Throwable closeCause;
}
