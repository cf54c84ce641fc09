// Stand-in for the work manager's ForegroundInfo (the copy built into the app, read by field).
package unnamed;

import android.app.Notification;

/** Stand-in for what a worker shows while it runs in the foreground: the notification, its id and the service type. */
public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }
}
