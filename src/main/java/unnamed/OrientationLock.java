package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The touch editor's orientation effect: while the editor is shown the activity is held in
 * landscape, the way the controls are laid out in a game; when it leaves, the orientation the
 * activity asked for before comes back. Without an activity nothing happens. kind is not read.
 */
public final class OrientationLock implements Function1 {
    public final int previousOrientation;
    public final int kind;
    public final Activity activity;

    public OrientationLock(int previousOrientation, int kind, Activity activity) {
        this.previousOrientation = previousOrientation;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope) {
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        return ((DisposableEffectScope) scope).onDispose(() -> {
            if (activity != null) {
                activity.setRequestedOrientation(previousOrientation);
            }
            return Unit.INSTANCE;
        });
    }
}
