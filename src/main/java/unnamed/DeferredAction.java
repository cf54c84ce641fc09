/*
 * Bundles four unrelated deferred tasks behind one execute method, with kind picking the task and
 * the four Object fields holding its inputs. Kind 0 refreshes a range state, kind 1 loads an HTML
 * player page into a web view, kind 2 installs a controller and callbacks on a flow state, and any
 * other kind moves a WorkManager job to the foreground. execute casts each field, so those casts
 * only hold when the object was built with arguments matching its kind. Any throwable from a task
 * is rethrown as is.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.webkit.WebSettings;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;

import com.normebex.emucorep.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DeferredAction implements ScrollStateHolder {
   /**
    * Kinds 0 and 2 are set by their own constructors. Other values come from the general
    * constructor.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public DeferredAction(Float min, RangeState state, Float max, RangeCallback callback) {
      this.kind = 0;
      this.first = min;
      this.second = state;
      this.third = max;
      this.fourth = callback;
   }

   /**
    * Takes its arguments as first, third, second, fourth. Callers must pass them in that order,
    * matching how execute casts each field for the chosen kind.
    */
   public DeferredAction(Object first, Object third, Object second, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
   }

   public DeferredAction(FlowState flowState, FlowController controller, Function0 primaryCallback, Function0 secondaryCallback, Function0 unusedCallback) {
      this.kind = 2;
      this.first = flowState;
      this.third = controller;
      this.second = primaryCallback;
      this.fourth = secondaryCallback;
   }

   @Override
   public final Object execute() {
      try {
         switch (this.kind) {
            case 0:
               Float min = (Float)this.first;
               RangeState state = (RangeState)this.second;
               Float max = (Float)this.third;
               RangeCallback callback = (RangeCallback)this.fourth;
               // Nothing changes when both bounds equal the stored ones, so a repeated call with
               // the same range leaves the state and its running flag alone. Otherwise a new flow
               // is built from the callback and the bounds, the holder flag is raised, and the
               // state is marked pending rather than running.
               if (!min.equals(state.min) || !max.equals(state.max)) {
                  state.min = min;
                  state.max = max;
                  state.flow = new RangeFlow(callback, RangeDefaults.DEFAULT, min, max, null);
                  state.stateHolder.value.setValue(Boolean.TRUE);
                  state.isRunning = false;
                  state.isPending = true;
               }

               return Unit.INSTANCE;
            case 1:
               PlayerHolder holder = (PlayerHolder)this.first;
               PlayerVars playerVars = (PlayerVars)this.third;
               String videoId = (String)this.second;
               PlayerCallbacks callbacks = (PlayerCallbacks)this.fourth;
               PlayerView view = holder.view;
               DispatchFunction3 readyHandler = new DispatchFunction3(29, callbacks);
               view.getClass();
               view.handler = readyHandler;
               // When the caller supplies no vars, a default set with controls set to 1 is built
               // from the view's context.
               if (playerVars == null) {
                  PlayerVarsBuilder builder = new PlayerVarsBuilder(view.getContext());
                  builder.put("controls", 1);
                  playerVars = new PlayerVars((JSONObject)builder.json);
               }

               WebSettings settings = view.getSettings();
               // The page needs JavaScript, may start playback without a user gesture, and uses
               // the default cache mode.
               settings.setJavaScriptEnabled(true);
               settings.setMediaPlaybackRequiresUserGesture(false);
               settings.setCacheMode(-1);
               // Both objects are exposed to page scripts under fixed names before the page is
               // loaded, so they are present when its scripts run.
               view.addJavascriptInterface(view.bridge, "YouTubePlayerBridge");
               view.addJavascriptInterface(view.callbacks, "YouTubePlayerCallbacks");
               InputStream stream = view.getResources().openRawResource(R.raw.ayp_youtube_player);
               stream.getClass();

               String html;
               try {
                  try {
                     // Reads the raw resource as UTF-8 lines joined by newlines. A read failure
                     // becomes a RuntimeException. On any throwable the stream is closed with that
                     // throwable before it propagates; on success it is closed by the close call
                     // below.
                     html = ListUtils.joinToString(
                        TextStreamsKt.readLines(new BufferedReader(new InputStreamReader(stream, "utf-8"))), "\n", null, null, null, 62
                     );
                  } catch (Exception parseError) {
                     throw new RuntimeException("Can't parse HTML file.");
                  }
               } catch (Throwable failure) {
                  try {
                     throw failure;
                  } finally {
                     CloseUtils.closeFinally(stream, failure);
                  }
               }

               stream.close();
               // The video id is inserted in quotes, so abc becomes 'abc', or as the bare word
               // undefined when the id is null. The vars are inserted in their string form.
               String page = StringsKt.replace(
                  StringsKt.replace(html, "<<injectedVideoId>>", videoId != null ? "'" + videoId + "'" : "undefined", false),
                  "<<injectedPlayerVars>>",
                  playerVars.toString(),
                  false
               );
               // The origin entry of the vars becomes the base URL the page loads under. getString
               // throws when that key is missing.
               String origin = playerVars.json.getString("origin");
               origin.getClass();
               view.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null);
               view.setWebChromeClient(new PlayerChromeClient(view));
               return Unit.INSTANCE;
            case 2:
               FlowState flowState = (FlowState)this.first;
               FlowController controller = (FlowController)this.third;
               Function0 primaryCallback = (Function0)this.second;
               Function0 secondaryCallback = (Function0)this.fourth;
               flowState.controllerState.setValue(controller);
               flowState.primaryCallback = primaryCallback;
               flowState.secondaryCallback = secondaryCallback;
               break;
            default:
               WorkerHolder worker = (WorkerHolder)this.first;
               UUID id = (UUID)this.third;
               ForegroundInfo foregroundInfo = (ForegroundInfo)this.second;
               Context context = (Context)this.fourth;
               String workSpecId = id.toString();
               // Only an existing, unfinished work spec is moved to the foreground. Otherwise an
               // error is reported and no service is started.
               WorkSpec workSpec = worker.workSpecDao.getWorkSpec(workSpecId);
               if (workSpec != null && !workSpec.state.isFinished()) {
                  ForegroundProcessor processor = worker.processor;
                  // Under the processor lock, the record moves from the enqueued map to the
                  // foreground map. A wake lock is created and acquired only when none is held, so
                  // several foreground jobs share one lock. A spec with no enqueued record skips
                  // this block but still gets the notify intent.
                  synchronized (processor.lock) {
                     WorkLogger.getInstance().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                     ForegroundRecord record = (ForegroundRecord)processor.enqueuedWorkMap.remove(workSpecId);
                     if (record != null) {
                        if (processor.foregroundLock == null) {
                           PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(processor.appContext);
                           processor.foregroundLock = wakeLock;
                           wakeLock.acquire();
                        }

                        processor.foregroundWorkMap.put(workSpecId, record);
                        Intent startIntent = ForegroundIntents.createStartForegroundIntent(
                           processor.appContext, ComposeHelper.generationalId(record.workSpec), foregroundInfo
                        );
                        processor.appContext.startForegroundService(startIntent);
                     }
                  }

                  GenerationalId generationalId = ComposeHelper.generationalId(workSpec);
                  String tag = ForegroundIntents.TAG;
                  // The notify intent carries the notification with its id and service type, plus
                  // the spec's id and generation.
                  Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                  notifyIntent.setAction("ACTION_NOTIFY");
                  notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                  notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                  notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                  notifyIntent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                  notifyIntent.putExtra("KEY_GENERATION", generationalId.generation);
                  context.startService(notifyIntent);
               } else {
                  Logger2.reportError(
                     "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                  );
               }

               // Unlike the other kinds, this branch returns null rather than Unit.
               return null;
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // The original throwable propagates unchanged, because the cast to T inside
         // rethrowUnchecked is erased and never wraps it.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
