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
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable type for many posted actions. kind selects the action and decides how target is
 * cast, so a kind paired with the wrong target type throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Boolean hadFocus = null;
        // index starts at the last lock position for case 9's reverse unlock; index2 counts
        // acquisitions.
        int index = 1;
        int index2 = 0;
        Object requestShow = this.target;
        switch (kind) {
            case 0:
                ((x) requestShow).b();
                return;
            case 1: {
                Activity activity = (Activity) requestShow;
                if (!activity.isFinishing()) {
                    Handler mainThreadHandler = i3.g;
                    Method setThreadTimingMethod = i3.f;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 28 and later recreate directly. Older levels use the reflective path
                    // only when i3's handles are present; otherwise they fall through to a plain
                    // recreate.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // API 26 and 27 also need setThreadTimingMethod, because they invoke it
                        // instead of calling recreate.
                        if ((sdkInt != 26 && sdkInt != 27 || setThreadTimingMethod != null) && (i3.e != null || i3.d != null)) {
                            try {
                                Object viewRootImpl = i3.c.get(activity);
                                if (viewRootImpl != null) {
                                    Object mHardwareRendererObject = i3.b.get(activity);
                                    if (mHardwareRendererObject != null) {
                                        Application application = activity.getApplication();
                                        h3 preDrawListener = new h3(activity);
                                        application.registerActivityLifecycleCallbacks(preDrawListener);
                                        mainThreadHandler.post(new v2(1, preDrawListener, viewRootImpl, false));
                                        boolean timingEnabled = sdkInt == 26 || sdkInt == 27;
                                        try {
                                            if (timingEnabled) {
                                                Boolean no = Boolean.FALSE;
                                                setThreadTimingMethod.invoke(mHardwareRendererObject, viewRootImpl, null, null, 0, no, null, null, no, no);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // In finally, so the callback removal is posted even
                                            // when invoke or recreate throws.
                                            mainThreadHandler.post(new v2(2, application, preDrawListener, false));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable error) {
                                // Any failure falls back to a plain recreate below.
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 2: {
                u7 androidComposeView = (u7) requestShow;
                // Each trace section closes in finally, so an exception cannot leave a section
                // open.
                Trace.beginSection("measureAndLayout");

                try {
                    androidComposeView.h.v(true);
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("checkForSemanticsChanges");

                try {
                    androidComposeView.i();
                } finally {
                    Trace.endSection();
                }

                // Cleared only after both steps succeed; a throw leaves the flag set.
                androidComposeView.M = false;
                return;
            }
            case 3: {
                k8 autofillManager = (k8) requestShow;
                boolean enabled = autofillManager.f();
                o7 view = autofillManager.e;
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");

                    try {
                        view.v(true);
                        ad1 currentSemanticsNodesInvalidated = autofillManager.n;
                        int[] keys = currentSemanticsNodesInvalidated.b;
                        long[] metadata = currentSemanticsNodesInvalidated.a;
                        // Each long packs eight one-byte slot markers, so the loop covers groups
                        // 0..lastGroup.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skip groups of eight slots that hold no entries.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Groups before lastGroup give ~negative >>> 31 = 0, so 8
                                    // slots. At group == lastGroup, ~0 >>> 31 = 1, so 7 slots, and
                                    // the loop then stops.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A marker byte below 128 (high bit clear) means the slot
                                        // is in use. Its key is at group*8 + slot.
                                        if ((0xffL & word) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            // An id no longer reported by e() gets a
                                            // VIEW_DISAPPEAR event.
                                            if (!autofillManager.e().a(id)) {
                                                autofillManager.h.add(new b50(id, autofillManager.m, c50.VIEW_DISAPPEAR, null));
                                                autofillManager.k.c(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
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
                            autofillManager.h(view.getSemanticsOwner().a(), autofillManager.o);
                        } finally {
                            Trace.endSection();
                        }
                        autofillManager.c(autofillManager.e());
                        autofillManager.n();
                        autofillManager.p = false;
                    } finally {
                        Trace.endSection();
                    }
                }

                return;
            }
            case 4: {
                ActionMode actionMode = ((kc) requestShow).h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 5: {
                a00 lazyMessageProvider = (a00) requestShow;
                Runnable pending = lazyMessageProvider.f;
                if (pending != null) {
                    pending.run();
                    lazyMessageProvider.f = null;
                }
                return;
            }
            case 6:
                s00.f((s00) requestShow);
                return;
            case 7:
                ((f) requestShow).e();
                return;
            case 8: {
                zt0 listener = (zt0) requestShow;
                synchronized (listener.c) {
                    // Stops early when no callback is set. The check runs under listener.c, the
                    // same lock used when the callback is invoked.
                    if (listener.g == null) {
                        return;
                    }
                }
                Throwable failure;
                load: {
                    ru0 font;
                    int resultCode;
                    try {
                        font = listener.c();
                        resultCode = font.f;
                        if (resultCode == 2) {
                            synchronized (listener.c) {}
                        }
                    } catch (Throwable error) {
                        failure = error;
                        break load;
                    }
                    // Only result code 0 builds the repository. Any other code is reported through
                    // J with the code in the message.
                    if (resultCode == 0) {
                        try {
                            n6 repo;
                            try {
                                int traceState = cd3.a;
                                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                Context context = listener.a;
                                ru0[] fonts = {font};
                                j42 typefaceImpl = ze3.a;
                                Trace.beginSection(ug3.e0("TypefaceCompat.createFromFontInfo"));
                                Typeface typeface;
                                try {
                                    typeface = ze3.a.i(context, fonts, 0);
                                } finally {
                                    Trace.endSection();
                                }
                                MappedByteBuffer buffer = k42.z(listener.a, font.a);
                                // A missing buffer or typeface becomes a failure and is reported
                                // through J, not returned.
                                if (buffer == null || typeface == null) {
                                    throw new RuntimeException("Unable to open file.");
                                }
                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                    repo = new n6(typeface, ew.W(buffer));
                                } catch (Throwable error) {
                                    int innerTraceState = cd3.a;
                                    Trace.endSection();
                                    throw error;
                                }
                                Trace.endSection();
                            } catch (Throwable error) {
                                int outerTraceState = cd3.a;
                                Trace.endSection();
                                throw error;
                            }
                            Trace.endSection();
                            synchronized (listener.c) {
                                fw callback = listener.g;
                                if (callback != null) {
                                    callback.K(repo);
                                }
                            }
                            // b() runs on both the success path and the failure path.
                            listener.b();
                            return;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    } else {
                        failure = new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                }
                synchronized (listener.c) {
                    fw callback = listener.g;
                    if (callback != null) {
                        callback.J(failure);
                    }
                }
                listener.b();
                return;
            }
            case 9: {
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) requestShow;
                KeyboardHandler styler = surfaceRenderer.scene;
                // Locks are taken in this order and released in reverse (index 1, then 0).
                ManagerType[] lockTypes = {ManagerType.WINDOW_MANAGER, ManagerType.DRAWABLE_MANAGER};
                styler.getClass();
                EnumMap stateMap = styler.locks;
                for (; index2 < 2; index2++) {
                    ((ReentrantLock) stateMap.get(lockTypes[index2])).lock();
                }
                try {
                    surfaceRenderer.drawQueue.clear();
                    WindowNode mSpanners = styler.windows.root;
                    surfaceRenderer.collectDrawables(mSpanners.originX, mSpanners.originY, mSpanners);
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
                // Normal-path release, also in reverse order of acquisition.
                for (; index >= 0; index--) {
                    ((ReentrantLock) stateMap.get(lockTypes[index])).unlock();
                }
                return;
            }
            case 10: {
                Job job = (Job) requestShow;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            case 11: {
                ie2 lifecycleOwner = (ie2) requestShow;
                um1 registry = lifecycleOwner.j;
                // ON_PAUSE is dispatched when f is zero. ON_STOP follows only once g is set and e
                // is zero, so a stop is never sent before a pause.
                if (lifecycleOwner.f == 0) {
                    lifecycleOwner.g = true;
                    registry.d(jm1.ON_PAUSE);
                }

                if (lifecycleOwner.e == 0 && lifecycleOwner.g) {
                    registry.d(jm1.ON_STOP);
                    lifecycleOwner.h = true;
                }
                return;
            }
            case 12:
                wj2.a((wj2) requestShow);
                return;
            case 13: {
                View view = (View) requestShow;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default: {
                f93 inputService = (f93) requestShow;
                KeyFactory ic = inputService.b;
                inputService.n = null;
                NodeList eventCommandQueue = inputService.m;
                View view = inputService.a;
                // When another text editor holds focus, the queued commands are dropped without
                // touching the keyboard.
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
                // Last command wins for showKeyboard. After an ordinal-1 command, later show/hide
                // commands are ignored until an ordinal-0 command sets hadFocus back to TRUE.
                while (true) {
                    if (position < size) {
                        e93 it = (e93) commands[position];
                        int ordinal = it.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    yq2.a();
                                    break;
                                }
                                if (!Intrinsics.areEqual(hadFocus, Boolean.FALSE)) {
                                    showKeyboard = it == e93.ShowKeyboard;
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

                    eventCommandQueue.clear();
                    // Input restarts before showing when focus was gained, and after hiding when
                    // focus was lost.
                    if (Intrinsics.areEqual(hadFocus, Boolean.TRUE)) {
                        ((InputMethodManager) ((Lazy) ic.lazyManager).getValue()).restartInput((View) ic.view);
                    }

                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((a91) ((a91) ic.inputDelegate).e).w();
                        } else {
                            ((a91) ((a91) ic.inputDelegate).e).p();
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
