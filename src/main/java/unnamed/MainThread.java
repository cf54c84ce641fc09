package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, for work posted to run later on the main thread (KeyStateTracker
 * releases its custom keys through it).
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
