// Stand-in for the helper view of androidx activity's edge-to-edge support.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Stand-in for the hidden view added to the decor view that applies the bar styles again when
 * the configuration changes, for example when dark mode is switched.
 */
public final class BarStyleView extends View {
    public final Runnable applyStyles;

    public BarStyleView(Runnable applyStyles, Context context) {
        super(context);
        this.applyStyles = applyStyles;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyStyles.run();
    }
}
