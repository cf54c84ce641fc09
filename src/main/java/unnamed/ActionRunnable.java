/*
 * Runs one of several unrelated tasks chosen by the integer kind, casting the single target to
 * whatever type that case needs. The cases do the following: run a wrapped Runnable; recreate an
 * Activity, through a reflective relaunch before API 28; lay out a view and check semantics or
 * content-capture changes; finish a toolbar's action mode; run a pending runnable once; load emoji
 * font metadata and report it to a callback; rebuild a draw queue under two locks; cancel a job;
 * send process lifecycle pause and stop; show the soft keyboard; or apply queued text-input
 * commands. Both fields are fixed at construction, and a target of the wrong type fails with
 * ClassCastException only when run is called.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.EnumMap;
import java.util.concurrent.locks.ReentrantLock;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 13 each have a case of their own; any other value takes the default text-input
     * branch.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Used only by the default branch: null until a command with ordinal 0 or 1 is seen, then
        // TRUE for ordinal 0 and FALSE for ordinal 1.
        Boolean hadFocus = null;
        // Index of the last lock taken in case 9; both unlock loops count down from 1 to 0, so the
        // locks are released in reverse order.
        int index = 1;
        // Counter for taking the two locks in case 9, in array order starting at 0.
        int index2 = 0;
        Object requestShow = this.target;
        switch (kind) {
            // Kinds 0, 6, 7 and 12 all just run the target as a Runnable.
            case 0:
                ((Runnable) requestShow).run();
                return;
            case 1: {
                Activity activity = (Activity) requestShow;
                // A finishing activity is left untouched, so nothing is recreated.
                if (!activity.isFinishing()) {
                    Handler mainThreadHandler = ActivityRecreator.mainHandler;
                    Method setThreadTimingMethod = ActivityRecreator.requestRelaunchActivityMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // The reflective path is tried only when the needed methods were found: on
                        // API 26 and 27 the relaunch method must be present, and on every version
                        // at least one of the two performStop methods must be present. Otherwise
                        // control goes straight to the plain recreate below.
                        if ((sdkInt != 26 && sdkInt != 27 || setThreadTimingMethod != null) && (ActivityRecreator.performStopActivity2ParamsMethod != null || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                            try {
                                // Two values are read reflectively from the activity; if either is
                                // null, control falls through to the plain recreate.
                                Object viewRootImpl = ActivityRecreator.tokenField.get(activity);
                                if (viewRootImpl != null) {
                                    Object mHardwareRendererObject = ActivityRecreator.mainThreadField.get(activity);
                                    if (mHardwareRendererObject != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered before the relaunch, and a
                                        // task holding them and the first reflected value is
                                        // posted to the handler, so it runs later rather than
                                        // inline.
                                        RecreationCallbacks preDrawListener = new RecreationCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(preDrawListener);
                                        mainThreadHandler.post(new RecreationAction(1, preDrawListener, viewRootImpl, false));
                                        // On API 26 and 27 the relaunch is requested by invoking
                                        // the reflective method on the second reflected value,
                                        // with the first value and fixed false, null and 0
                                        // arguments. Other versions that reach this point call
                                        // recreate.
                                        boolean timingEnabled = sdkInt == 26 || sdkInt == 27;
                                        try {
                                            if (timingEnabled) {
                                                Boolean no = Boolean.FALSE;
                                                setThreadTimingMethod.invoke(mHardwareRendererObject, viewRootImpl, null, null, 0, no, null, null, no, no);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posting in finally queues the second task, which
                                            // holds the application and the callbacks, even when
                                            // the relaunch call throws.
                                            mainThreadHandler.post(new RecreationAction(2, application, preDrawListener, false));
                                        }
                                        // This return skips the plain recreate. If the relaunch
                                        // throws, the error reaches the outer catch instead and a
                                        // plain recreate follows.
                                        return;
                                    }
                                }
                            } catch (Throwable error) {
                                // Any failure falls back to a plain recreate below.
                            }
                        }
                        // Reached when the reflective path is unavailable or failed.
                        activity.recreate();
                    }
                }
                return;
            }
            // The view is laid out before the semantics check so the check sees current nodes;
            // each step has its own trace section, closed in finally.
            case 2: {
                ComposeAccessibilityDelegate androidComposeView = (ComposeAccessibilityDelegate) requestShow;
                Trace.beginSection("measureAndLayout");

                try {
                    androidComposeView.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("checkForSemanticsChanges");

                try {
                    androidComposeView.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }

                // The flag is cleared only after both steps finish; if either throws, it stays
                // set.
                androidComposeView.checkingForSemanticsChanges = false;
                return;
            }
            // Does nothing when content capture is disabled. Otherwise it lays out the view, emits
            // disappear events for ids that are gone, sends appear events, checks property changes
            // and refreshes the copy, all inside one trace section.
            case 3: {
                ContentCaptureManager autofillManager = (ContentCaptureManager) requestShow;
                boolean enabled = autofillManager.isEnabled();
                ComposeHostView view = autofillManager.view;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");

                    try {
                        view.measureAndLayout(true);
                        MutableIntSet currentSemanticsNodesInvalidated = autofillManager.previousNodeIds;
                        // The loop reads the set's metadata eight control bytes per long; a byte
                        // below 128 marks an occupied slot whose id sits in elements at index
                        // group*8 + slot.
                        int[] keys = currentSemanticsNodesInvalidated.elements;
                        long[] metadata = currentSemanticsNodesInvalidated.metadata;
                        // When metadata holds fewer than two longs, lastGroup is negative and no
                        // group is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skip groups of eight slots that hold no entries.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For a group before lastGroup, group - lastGroup is negative,
                                    // so ~ gives a non-negative value, >>>31 gives 0, and all 8
                                    // slots are scanned. For the last group, ~0 is -1, -1 >>>31 is
                                    // 1, and only 7 slots are scanned.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // Only the low byte is tested; the shift at the end of
                                        // each iteration brings the next slot's byte down.
                                        if ((0xffL & word) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            // An id that was present before but is absent from the
                                            // current ids adds a disappear event stamped with
                                            // currentEventTime and emits Unit on boundsUpdates.
                                            if (!autofillManager.currentNodeIds().contains(id)) {
                                                autofillManager.bufferedEvents.add(new ContentCaptureEvent(id, autofillManager.currentEventTime, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                autofillManager.boundsUpdates.tryEmit(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than eight slots, so this
                                    // break ends the scan right after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events come after all disappear events, comparing the view's
                            // current root with previousRoot.
                            autofillManager.sendAppearEvents(view.root, autofillManager.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        autofillManager.checkForPropertyChanges(autofillManager.currentNodeIds());
                        // Called only after the steps above that read previousNodeIds and
                        // previousRoot.
                        autofillManager.updateSemanticsCopy();
                        autofillManager.checkingForSemanticsChanges = false;
                    } finally {
                        Trace.endSection();
                    }
                }

                return;
            }
            case 4: {
                ActionMode actionMode = ((TextToolbar) requestShow).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            // The pending runnable is cleared only after it returns normally; if it throws, it
            // stays set.
            case 5: {
                FullyDrawnExecutor lazyMessageProvider = (FullyDrawnExecutor) requestShow;
                Runnable pending = lazyMessageProvider.currentRunnable;
                if (pending != null) {
                    pending.run();
                    lazyMessageProvider.currentRunnable = null;
                }
                return;
            }
            case 6:
                ((Runnable) requestShow).run();
                return;
            case 7:
                ((Runnable) requestShow).run();
                return;
            // Loads emoji metadata from a font and reports the outcome to the callback under the
            // lock. Success means resolving the font info, building a typeface and memory-mapping
            // the font file; any failure is passed to onFailed. cleanUp is called on both the
            // success path and the failure path.
            case 8: {
                FontRequestMetadataLoader listener = (FontRequestMetadataLoader) requestShow;
                synchronized (listener.lock) {
                    // With no callback registered there is nobody to report to, so no font work is
                    // done.
                    if (listener.callback == null) {
                        return;
                    }
                }
                Throwable failure;
                load: {
                    FontsContractCompat.FontInfo font;
                    int resultCode;
                    try {
                        // An exception while fetching the font info skips the load and goes
                        // straight to the failure report.
                        font = listener.retrieveFontInfo();
                        resultCode = font.getResultCode();
                        if (resultCode == 2) {
                            synchronized (listener.lock) {}
                        }
                    } catch (Throwable error) {
                        failure = error;
                        break load;
                    }
                    // Only result code 0 leads to a load; any other code becomes a failure naming
                    // the code, for example 3 gives "fetchFonts result is not OK. (3)".
                    if (resultCode == 0) {
                        try {
                            MetadataRepo repo;
                            try {
                                int traceState = TraceSections.state;
                                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                Context context = listener.context;
                                FontsContractCompat.FontInfo[] fonts = {font};
                                TypefaceCompatImpl typefaceImpl = TypefaceCompatImpl.instance;
                                Trace.beginSection(TraceSections.truncatedLabel("TypefaceCompat.createFromFontInfo"));
                                Typeface typeface;
                                try {
                                    typeface = TypefaceCompatImpl.instance.createFromFontInfo(context, fonts, 0);
                                } finally {
                                    Trace.endSection();
                                }
                                // A null mapped buffer or a null typeface becomes a
                                // RuntimeException, which is reported through onFailed.
                                MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(listener.context, null, font.getUri());
                                if (buffer == null || typeface == null) {
                                    throw new RuntimeException("Unable to open file.");
                                }
                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                    repo = MetadataRepo.create(typeface, buffer);
                                } catch (Throwable error) {
                                    int innerTraceState = TraceSections.state;
                                    Trace.endSection();
                                    throw error;
                                }
                                Trace.endSection();
                            } catch (Throwable error) {
                                int outerTraceState = TraceSections.state;
                                Trace.endSection();
                                throw error;
                            }
                            Trace.endSection();
                            // The callback is read again under the lock, so a callback cleared
                            // since the first check is not called.
                            synchronized (listener.lock) {
                                EmojiCompat.MetadataRepoLoaderCallback callback = listener.callback;
                                if (callback != null) {
                                    callback.onLoaded(repo);
                                }
                            }
                            listener.cleanUp();
                            return;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    } else {
                        failure = new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                }
                synchronized (listener.lock) {
                    EmojiCompat.MetadataRepoLoaderCallback callback = listener.callback;
                    if (callback != null) {
                        callback.onFailed(failure);
                    }
                }
                listener.cleanUp();
                return;
            }
            // Takes the window lock and then the drawable lock, rebuilds the draw queue starting
            // from the root window's origin, and releases the locks in reverse order.
            case 9: {
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) requestShow;
                KeyboardHandler styler = surfaceRenderer.scene;
                ManagerType[] lockTypes = {ManagerType.WINDOW_MANAGER, ManagerType.DRAWABLE_MANAGER};
                // Throws NullPointerException when scene is null, before any lock is taken.
                styler.getClass();
                EnumMap stateMap = styler.locks;
                for (; index2 < 2; index2++) {
                    ((ReentrantLock) stateMap.get(lockTypes[index2])).lock();
                }
                try {
                    // The queue is cleared first so it holds only the windows collected in this
                    // pass.
                    surfaceRenderer.drawQueue.clear();
                    WindowNode mSpanners = styler.windowTree.rootWindow;
                    surfaceRenderer.collectWindow(mSpanners.originX, mSpanners.originY, mSpanners);
                } catch (Throwable error) {
                    // Release the locks in reverse order, stopping at the first unlock that fails.
                    while (index >= 0) {
                        try {
                            ((ReentrantLock) stateMap.get(lockTypes[index])).unlock();
                            index--;
                            continue;
                        } catch (Throwable suppressed) {
                            error.addSuppressed(suppressed);
                        }
                        break;
                    }
                    throw error;
                }
                // Normal path: index starts at 1, so the drawable lock is released first and the
                // window lock second.
                for (; index >= 0; index--) {
                    ((ReentrantLock) stateMap.get(lockTypes[index])).unlock();
                }
                return;
            }
            case 10: {
                Job job = (Job) requestShow;
                // A null target is allowed here and does nothing.
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            // Pause is sent only when resumedCounter is zero. Stop is sent only when
            // startedCounter is zero and a pause has already been sent, so stop never goes out
            // before pause.
            case 11: {
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) requestShow;
                LifecycleRegistry registry = lifecycleOwner.registry;
                if (lifecycleOwner.resumedCounter == 0) {
                    // pauseSent is set before the event is dispatched, so the stop check below
                    // sees it within the same run.
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                }
                return;
            }
            case 12:
                ((Runnable) requestShow).run();
                return;
            // Asks the input method system service to show the soft keyboard for the target view,
            // with flags 0.
            case 13: {
                View view = (View) requestShow;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            // Applies the queued text-input commands. If this view is not focused but another text
            // editor in the same window is, the queue is dropped without applying anything.
            // Otherwise the commands are folded into hadFocus and showKeyboard, the queue is
            // cleared, and the input method is updated.
            default: {
                AndroidTextInputService inputService = (AndroidTextInputService) requestShow;
                InputMethodManagerImpl ic = inputService.inputMethodManager;
                // Cleared before the early return, so frameCallback is null on both return paths.
                inputService.frameCallback = null;
                NodeList eventCommandQueue = inputService.commandQueue;
                View view = inputService.view;
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        eventCommandQueue.clear();
                        return;
                    }
                }

                Object[] commands = eventCommandQueue.items;
                int size = eventCommandQueue.size;
                Boolean showKeyboard = null;
                int position = 0;
                // Ordinal 0 sets both hadFocus and showKeyboard to TRUE, and ordinal 1 sets both
                // to FALSE. Ordinals 2 and 3 set showKeyboard to whether the command is
                // ShowKeyboard, unless hadFocus is already FALSE. For example, ordinal 1 followed
                // by ShowKeyboard leaves showKeyboard FALSE.
                while (true) {
                    if (position < size) {
                        TextInputCommand it = (TextInputCommand) commands[position];
                        int ordinal = it.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    // Any other ordinal is reported and the loop is left without
                                    // clearing the queue or applying anything.
                                    ReportUnexpected.unreachable();
                                    break;
                                }
                                if (!Intrinsics.areEqual(hadFocus, Boolean.FALSE)) {
                                    showKeyboard = it == TextInputCommand.ShowKeyboard;
                                }
                            } else {
                                hadFocus = Boolean.FALSE;
                                showKeyboard = hadFocus;
                            }
                        } else {
                            hadFocus = Boolean.TRUE;
                            showKeyboard = hadFocus;
                        }
                        position++;
                        continue;
                    }

                    // The queue is cleared before any input method call.
                    eventCommandQueue.clear();
                    // A TRUE hadFocus restarts input before the keyboard is shown or hidden; a
                    // FALSE one restarts it afterwards.
                    if (Intrinsics.areEqual(hadFocus, Boolean.TRUE)) {
                        ((InputMethodManager) ((Lazy) ic.lazyManager).getValue()).restartInput((View) ic.view);
                    }

                    // null means no command touched the keyboard, so it is left as it is.
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((KeyboardController) ((KeyboardControllerCompat) ic.inputDelegate).impl).show();
                        } else {
                            ((KeyboardController) ((KeyboardControllerCompat) ic.inputDelegate).impl).hide();
                        }
                    }

                    if (Intrinsics.areEqual(hadFocus, Boolean.FALSE)) {
                        ((InputMethodManager) ((Lazy) ic.lazyManager).getValue()).restartInput((View) ic.view);
                    }
                    break;
                }
                return;
            }
        }
    }
}
