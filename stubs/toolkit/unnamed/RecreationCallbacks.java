// Stand-in for androidx core's ActivityRecreator lifecycle check callbacks.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the callbacks registered while an activity is recreated below API 28: they hold
 * the token of the activity being recreated, and the activity until it is destroyed.
 */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /** The token of the activity being recreated, set by a posted RecreationAction. */
    public Object currentlyRecreatingToken;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
