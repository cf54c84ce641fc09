// Stand-in for androidx core's ActivityRecreator.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the reflective handles ActivityCompat.recreate uses below API 28 (ActionRunnable
 * case 1). The app runs on API 29 and later, where recreate calls Activity.recreate directly, so
 * the handles are never looked up and stay null; the main-thread handler is real.
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Activity.mMainThread. */
    public static final Field mainThreadField = null;
    /** Activity.mToken. */
    public static final Field tokenField = null;
    public static final Method performStopActivity3ParamsMethod = null;
    public static final Method performStopActivity2ParamsMethod = null;
    /** ActivityThread.requestRelaunchActivity, called instead of recreate on API 26 and 27. */
    public static final Method requestRelaunchActivityMethod = null;

    private ActivityRecreator() {
    }
}
