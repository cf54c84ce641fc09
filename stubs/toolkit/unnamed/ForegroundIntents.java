// Stand-in for the intents of the work manager's SystemForegroundDispatcher.
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.work.impl.foreground.SystemForegroundService;

/** Stand-in for the intents that tell the foreground service which work to show. */
public final class ForegroundIntents {
    public static final String TAG = "WM-SystemFgDispatcher";

    private ForegroundIntents() {
    }

    /** The intent that starts the foreground service for a work spec with its notification. */
    public static Intent createStartForegroundIntent(Context context, GenerationalId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
