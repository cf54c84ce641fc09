package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks around views and the session, selected by kind: 8 is a hosted view's
 * factory (it gives the captured view); 16 is the session's orientation effect (landscape while the
 * session screen shows, the earlier orientation after); 17 is the session controller's effect (the
 * controller takes hardware input while the session screen shows and is closed when it leaves).
 */
public final class ViewLambda implements Function1 {
    public final int kind;
    public final Object value;

    public ViewLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 8:
                return value;
            case 16: {
                DisposableEffectScope scope = (DisposableEffectScope) argument;
                Activity activity = (Activity) value;
                if (activity == null) {
                    return scope.onDispose(() -> Unit.INSTANCE);
                }
                int previous = activity.getRequestedOrientation();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                return scope.onDispose(() -> {
                    activity.setRequestedOrientation(previous);
                    return Unit.INSTANCE;
                });
            }
            default: {
                SessionController router = (SessionController) value;
                router.attach();
                return ((DisposableEffectScope) argument).onDispose(() -> {
                    router.close();
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
