// Stand-in for the notification builder of androidx core (NotificationCompat.Builder) as the
// app's notification code uses its fields; it builds through the platform Notification.Builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

/**
 * Stand-in for NotificationCompat.Builder: callers set the fields and flags, then build. Flags
 * are Notification flags such as FLAG_ONGOING_EVENT (2), FLAG_ONLY_ALERT_ONCE (8) and
 * FLAG_AUTO_CANCEL (16).
 */
public final class NotificationBuilder {
    /** Texts are cut to this many characters, as the platform shows no more. */
    private static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    /** Carries the small icon and the flags into the built notification. */
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitText(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public final void setFlag(int flag, boolean set) {
        if (set) {
            this.notification.flags |= flag;
        } else {
            this.notification.flags &= ~flag;
        }
    }

    public final Notification build() {
        Notification.Builder builder = new Notification.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setContentIntent(this.contentIntent)
                .setProgress(this.progressMax, this.progress, this.progressIndeterminate);
        for (NotificationAction action : this.actions) {
            builder.addAction(new Notification.Action.Builder((Icon) null, action.title, action.intent).build());
        }
        Notification built = builder.build();
        built.flags |= this.notification.flags;
        return built;
    }
}
