// Stand-in for the saved-state provider AppCompatActivity registers as "androidx:appcompat".
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the provider of the appcompat delegate's saved state. The app's activity has no
 * appcompat delegate state of its own, so the saved bundle is empty.
 */
public final class ActivityStateProvider implements StateProvider {
    public final Activity activity;

    public ActivityStateProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        return new Bundle();
    }
}
