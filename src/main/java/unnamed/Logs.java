package unnamed;

import android.util.Log;

/**
 * Reports a request a guest service cannot serve.
 */
public final class Logs {
    private Logs() {
    }

    public static void report(String message) {
        Log.w("GuestServices", message);
    }
}
