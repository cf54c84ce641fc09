/*
 * Builds and posts Android notifications for runtime component downloads and for multi-step
 * runtime setup. Each show method registers its low-importance channel, builds the notification,
 * and posts it under an id derived from a string id's hash, so repeated calls for one download or
 * plan update a single notification. createForegroundInfo wraps the same download notification for
 * a foreground worker. For downloads, the text, the progress bar, the ongoing flag and the action
 * buttons all follow the record's DownloadStatus.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;

import com.normebex.emucorep.R;
import com.normebex.emucorep.runtime.download.RuntimeDownloadActionReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.ranges.RangesKt;

public final class NotificationHelper {
   public final Context context;
   public final NotificationManager notificationManager;

   /**
    * Every variant value resolves the notification system service in the same way and casts it to
    * NotificationManager.
    */
   public NotificationHelper(Context context, int variant) {
      NotificationManager manager;
      switch(variant) {
      case 1:
         this.context = context;
         Object service = context.getSystemService("notification");
         service.getClass();
         manager = (NotificationManager)service;
         break;
      default:
         this.context = context;
         Object defaultService = context.getSystemService("notification");
         defaultService.getClass();
         manager = (NotificationManager)defaultService;
      }

      this.notificationManager = manager;
   }

   /**
    * Registers the download channel before building the notification, so the notification has a
    * channel to post to; importance 2 is NotificationManager.IMPORTANCE_LOW.
    */
   public ForegroundInfo createForegroundInfo(RuntimeRecord state) {
      Context context = this.context;
      String channelName = context.getString(R.string.runtime_download_channel_name);
      NotificationChannel channel = new NotificationChannel("runtime_component_downloads", channelName, 2);
      channel.setDescription(context.getString(R.string.runtime_download_channel_description));
      NotificationManager manager = this.notificationManager;
      manager.createNotificationChannel(channel);
      String downloadId = state.id;
      downloadId.getClass();
      // Download notifications use ids derived from the download id, starting at 30000.
      int notificationId = (downloadId.hashCode() & 16383) + 30000;
      Notification notification = this.buildDownloadNotification(state);
      // The third argument is the foreground service type; 1 is
      // ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC.
      return new ForegroundInfo(notificationId, notification, 1);
   }

   /**
    * Shows completed steps out of the total number of components in the plan's ordered id list, as
    * a determinate bar.
    */
   public Notification buildSetupNotification(PersistentRuntimeSetupPlan plan, int completed) {
      Context context = this.context;
      NotificationBuilder builder = new NotificationBuilder(context, "runtime_setup");
      builder.notification.icon = R.drawable.ic_launcher_monochrome;
      builder.contentTitle = NotificationBuilder.limitText(context.getString(R.string.runtime_setup_notification_title));
      ArrayList componentIds = plan.orderedComponentIds;
      builder.contentText = NotificationBuilder.limitText(context.getString(R.string.runtime_setup_notification_progress, Integer.valueOf(completed), componentIds.size()));
      // The value 8 matches Notification.FLAG_ONLY_ALERT_ONCE, so progress updates don't alert
      // again.
      builder.setFlag(8, true);
      // The value 2 matches FLAG_ONGOING_EVENT, and it is set only while completed < total: at 3
      // of 5 it stays ongoing, at 5 of 5 it can be dismissed.
      builder.setFlag(2, completed < componentIds.size());
      builder.progressMax = componentIds.size();
      builder.progress = completed;
      builder.progressIndeterminate = false;
      Notification notification = builder.build();
      notification.getClass();
      return notification;
   }

   /**
    * The title is the component id, the text is chosen by status, a tap opens the app's launch
    * activity, and the action buttons depend on whether the download is active, paused or failed.
    */
   public Notification buildDownloadNotification(RuntimeRecord state) {
      Context context = this.context;
      NotificationBuilder builder = new NotificationBuilder(context, "runtime_component_downloads");
      builder.notification.icon = R.drawable.ic_launcher_monochrome;
      RuntimeComponent component = state.component;
      String downloadId = state.id;
      builder.contentTitle = NotificationBuilder.limitText(component.componentId);
      DownloadStatus status = state.status;
      int ordinal = status.ordinal();
      String statusText;
      String text;
      // The cases follow DownloadStatus ordinal order, so reordering the enum constants would
      // change which text each status gets.
      switch(ordinal) {
      case 0:
         text = context.getString(R.string.runtime_download_status_queued);
         text.getClass();
         break;
      case 1:
         long bytesPerSecond = state.bytesPerSecond;
         // Below 1024 B/s the raw byte count is shown; otherwise the value is scaled with one
         // decimal in the default locale, for example 1536 gives 1.5 KiB/s and 3145728 gives 3.0
         // MiB/s.
         if (bytesPerSecond < 1024L) {
            text = bytesPerSecond + " B/s";
         } else {
            double kib = (double)bytesPerSecond / 1024.0;
            if (kib < 1024.0) {
               text = String.format(Locale.getDefault(), "%.1f KiB/s", Arrays.copyOf(new Object[]{kib}, 1));
            } else {
               Locale locale = Locale.getDefault();
               kib /= 1024.0;
               text = String.format(locale, "%.1f MiB/s", Arrays.copyOf(new Object[]{kib}, 1));
            }
         }

         long etaSeconds = state.etaSeconds;
         String eta;
         // A non-positive ETA shows the estimating text. Otherwise 3725 s is shown as 1:02:05, and
         // 125 s drops the hours and is shown as 2:05.
         if (etaSeconds > 0L) {
            long seconds = etaSeconds;
            if (etaSeconds < 0L) {
               seconds = 0L;
            }

            long hours = seconds / 3600L;
            long minutes = seconds % 3600L / 60L;
            seconds %= 60L;
            if (hours > 0L) {
               eta = String.format(Locale.getDefault(), "%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
            } else {
               eta = String.format(Locale.getDefault(), "%d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
            }
         } else {
            eta = context.getString(R.string.runtime_download_eta_estimating);
            eta.getClass();
         }

         // The percent is progress times 100, truncated and clamped to 0..100 (0.427 gives 42),
         // then combined with the speed and ETA in one string.
         text = context.getString(R.string.runtime_download_progress, Integer.valueOf(RangesKt.coerceIn((int)(state.progress() * 100.0F), 0, 100)), text, eta);
         text.getClass();
         break;
      case 2:
         statusText = context.getString(R.string.runtime_download_status_paused);
         statusText.getClass();
         text = statusText;
         break;
      case 3:
         statusText = context.getString(R.string.runtime_download_status_waiting_network);
         statusText.getClass();
         text = statusText;
         break;
      case 4:
         statusText = context.getString(R.string.runtime_download_status_verifying);
         statusText.getClass();
         text = statusText;
         break;
      case 5:
         statusText = context.getString(R.string.runtime_download_status_installing);
         statusText.getClass();
         text = statusText;
         break;
      case 6:
         statusText = context.getString(R.string.runtime_download_status_completed);
         statusText.getClass();
         text = statusText;
         break;
      case 7:
         statusText = state.failureMessage;
         text = statusText;
         // Failed uses the record's own message unless that message is null or blank.
         if (StringUtils.isNullOrBlank(statusText)) {
            statusText = context.getString(R.string.runtime_download_failed);
            statusText.getClass();
            text = statusText;
         }
         break;
      case 8:
         statusText = context.getString(R.string.runtime_download_status_cancelled);
         statusText.getClass();
         text = statusText;
         break;
      default:
         // Any other ordinal goes to ReportUnexpected.raise; the null return is reached only if
         // that call returns.
         ReportUnexpected.raise();
         return null;
      }

      builder.contentText = NotificationBuilder.limitText(text);
      // With no launch intent for the package, the notification has no content intent.
      Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      PendingIntent contentIntent;
      if (launchIntent != null) {
         downloadId.getClass();
         // The request code reuses the notification id, so each download id gets its own
         // PendingIntent; the flags are FLAG_IMMUTABLE (67108864) and FLAG_UPDATE_CURRENT
         // (134217728).
         contentIntent = PendingIntent.getActivity(context, (downloadId.hashCode() & 16383) + 30000, launchIntent, 67108864 | 134217728);
      } else {
         contentIntent = null;
      }

      builder.contentIntent = contentIntent;
      builder.setFlag(8, true);
      builder.setFlag(2, status.isActive());
      // Inactive downloads get 16, which matches FLAG_AUTO_CANCEL, so tapping dismisses them;
      // active ones are ongoing instead.
      builder.setFlag(16, true ^ status.isActive());
      int percent = RangesKt.coerceIn((int)(state.progress() * 100.0F), 0, 100);
      boolean indeterminate;
      // Queued, waiting-for-network, verifying and installing have no measurable progress, so the
      // bar is indeterminate; every other status shows a percent out of 100.
      if (status != DownloadStatus.Queued && status != DownloadStatus.WaitingForNetwork && status != DownloadStatus.Verifying && status != DownloadStatus.Installing) {
         indeterminate = false;
      } else {
         indeterminate = true;
      }

      builder.progressMax = 100;
      builder.progress = percent;
      builder.progressIndeterminate = indeterminate;
      String actionTitle;
      PendingIntent actionIntent;
      ArrayList actions;
      // Active downloads get pause and cancel, Paused gets resume, Failed gets retry, and every
      // other status gets no buttons. Each PendingIntent is built from the download id and an
      // action string.
      if (status.isActive()) {
         actionTitle = context.getString(R.string.runtime_download_pause);
         ordinal = RuntimeDownloadActionReceiver.marker;
         actionIntent = DownloadActionIntents.create(context, downloadId, "com.normebex.emucorep.action.PAUSE_RUNTIME_DOWNLOAD");
         actions = builder.actions;
         actions.add(new NotificationAction(actionTitle, actionIntent));
         actionTitle = context.getString(R.string.runtime_download_cancel);
         actionIntent = DownloadActionIntents.create(context, downloadId, "com.normebex.emucorep.action.CANCEL_RUNTIME_DOWNLOAD");
         actions.add(new NotificationAction(actionTitle, actionIntent));
      } else if (status == DownloadStatus.Paused) {
         actionTitle = context.getString(R.string.runtime_download_resume);
         ordinal = RuntimeDownloadActionReceiver.marker;
         actionIntent = DownloadActionIntents.create(context, downloadId, "com.normebex.emucorep.action.RESUME_RUNTIME_DOWNLOAD");
         actions = builder.actions;
         actions.add(new NotificationAction(actionTitle, actionIntent));
      } else if (status == DownloadStatus.Failed) {
         actionTitle = context.getString(R.string.runtime_download_retry);
         ordinal = RuntimeDownloadActionReceiver.marker;
         actionIntent = DownloadActionIntents.create(context, downloadId, "com.normebex.emucorep.action.RETRY_RUNTIME_DOWNLOAD");
         actions = builder.actions;
         actions.add(new NotificationAction(actionTitle, actionIntent));
      }

      Notification notification = builder.build();
      notification.getClass();
      return notification;
   }

   /**
    * Posts under the plan id hash masked to 0..16383 plus 50000, so ids fall in 50000..66383,
    * apart from the 30000..46383 download range; posting again for the same plan replaces the
    * earlier notification.
    */
   public void showSetupNotification(PersistentRuntimeSetupPlan plan, int completed) {
      Context context = this.context;
      NotificationChannel channel = new NotificationChannel("runtime_setup", context.getString(R.string.runtime_setup_channel_name), 2);
      channel.setDescription(context.getString(R.string.runtime_setup_channel_description));
      NotificationManager manager = this.notificationManager;
      manager.createNotificationChannel(channel);
      String planId = plan.id;
      planId.getClass();
      manager.notify((planId.hashCode() & 16383) + 50000, this.buildSetupNotification(plan, completed));
   }

   /**
    * Uses the same channel and the same id formula as createForegroundInfo, so posting updates the
    * notification shown under that download's id.
    */
   public void showDownloadNotification(RuntimeRecord state) {
      Context context = this.context;
      NotificationChannel channel = new NotificationChannel("runtime_component_downloads", context.getString(R.string.runtime_download_channel_name), 2);
      channel.setDescription(context.getString(R.string.runtime_download_channel_description));
      NotificationManager manager = this.notificationManager;
      manager.createNotificationChannel(channel);
      String downloadId = state.id;
      downloadId.getClass();
      manager.notify((downloadId.hashCode() & 16383) + 30000, this.buildDownloadNotification(state));
   }
}
