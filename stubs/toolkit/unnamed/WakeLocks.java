// Stand-in for the work manager's WakeLocks helper.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Stand-in for the wake lock the processor holds while work runs in the foreground. */
public final class WakeLocks {
    private WakeLocks() {
    }

    /** A partial wake lock, tagged as the work manager's foreground lock. */
    public static PowerManager.WakeLock newWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck");
    }
}
