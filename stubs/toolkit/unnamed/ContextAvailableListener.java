// Stand-in for the context-available listener AppCompatActivity adds.
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stand-in for the listener that sets up the appcompat delegate once the activity has a context:
 * the delegate takes the state saved under "androidx:appcompat". The app's activity keeps no
 * appcompat delegate state, so the restored entry is only consumed.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseActivity activity;

    public ContextAvailableListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((ComponentWrapper) activity.savedStateRegistryController.getState()).consumeRestoredState("androidx:appcompat");
    }
}
