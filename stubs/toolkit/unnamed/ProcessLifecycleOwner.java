// Stand-in for lifecycle-process's ProcessLifecycleOwner.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for the lifecycle of the whole app process: counts of started and resumed activities,
 * and whether ON_PAUSE and ON_STOP have been sent since they last dropped to zero. The delayed
 * pause action (ActionRunnable case 11) sends them.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
