/*
 * Packs eight unrelated callbacks into one Function1, and invoke picks the body by caseIndex. Each
 * body casts the four captured objects, and sometimes the argument, to the types it needs. The
 * bodies handle different jobs: setting up a player view, opening a text input session, loading a
 * catalog cover, stepping an infinite transition one frame, summing the sizes of prefetched items,
 * installing slot state, stepping a wheel-scroll animation, and turning install events into worker
 * progress and notifications. Several cases keep state across calls by changing captured Ref
 * holders, a Tracker or the target objects, so one instance gives different results on repeated
 * calls.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.normebex.emucorep.runtime.download.RuntimeDownloadWorker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * The four captured values have no fixed type; the body chosen by caseIndex casts them back, so a
 * constructor call must pass objects of the types that case expects, or invoke throws
 * ClassCastException.
 */
public final class MultiCaseSuspendLambda implements Function1 {
    /**
     * Values 0 to 6 select a named case; any other value runs the install-event body in the
     * default branch.
     */
    public final int caseIndex;
    public final Object capturedD;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    /**
     * The argument order is A, B, C, D, then the case index, which differs from the order in which
     * the fields are declared.
     */
    public MultiCaseSuspendLambda(Object capturedA, Object capturedB, Object capturedC, Object capturedD, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    /**
     * Binds case 4: arrayList receives each computed sum, counter is stepped toward list's size,
     * and layoutInfo supplies the scroll orientation.
     */
    public MultiCaseSuspendLambda(ArrayList arrayList, Ref.IntRef counter, List list, int i, LazyListMeasureResult layoutInfo) {
        this.caseIndex = 4;
        this.capturedA = arrayList;
        this.capturedB = counter;
        this.capturedC = list;
        this.capturedD = layoutInfo;
    }

    /**
     * Binds case 3; mutableState goes into capturedD, while the other three arguments fill A, B
     * and C in order.
     */
    public MultiCaseSuspendLambda(MutableState mutableState, InfiniteTransition animationState, Ref.FloatRef valueRef, CoroutineScope coroutineScope) {
        this.caseIndex = 3;
        this.capturedD = mutableState;
        this.capturedA = animationState;
        this.capturedB = valueRef;
        this.capturedC = coroutineScope;
    }

    /**
     * The meaning of arg depends on the case: a Uri in case 2, a Long frame time in case 3, a
     * prefetch handle in case 4, an animation scope in case 6 and an install event in the default
     * case; cases 0, 1 and 5 ignore it.
     */
    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        // i serves as a loop counter in cases 3 and 4, and in the default case as a flag set to 1
        // once the download reaches its total.
        int i = 0;
        DownloadProgressSample sample = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.capturedD;
        Object third = this.capturedC;
        Object second = this.capturedB;
        Object first = this.capturedA;
        switch (caseIndex) {
            case 0: {
                LifecycleOwner owner = (LifecycleOwner) first;
                PlayerView playerView = (PlayerView) second;
                PlayerVars options = (PlayerVars) third;
                MutableState mutableState = (MutableState) fourth;
                // The view is added as a lifecycle observer before anything else, whichever
                // initialization branch then runs.
                owner.getLifecycle().addObserver(playerView);
                InitListener listener = new InitListener(2, mutableState);
                // Manual initialization runs only when automatic initialization is off; otherwise
                // Logger2.illegalState is called, and if that call returns, null is returned.
                if (!playerView.enableAutomaticInitialization) {
                    PlayerHolder legacyView = playerView.holder;
                    legacyView.initialize(listener, true, options, null);
                    result = new DisposeCallback(1, owner, playerView);
                } else {
                    Logger2.illegalState("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                }
                return result;
            }
            case 1: {
                TextFieldState session = (TextFieldState) first;
                TextInputService binder = (TextInputService) second;
                TextFieldValue caller = (TextFieldValue) third;
                ImeOptions callback = (ImeOptions) fourth;
                // Only a focused field opens an input session, but a DisposeResult(3) is returned
                // either way.
                if (session.hasFocus()) {
                    EditProcessor handler = session.processor;
                    Function1 sessionInfo = session.onValueChange;
                    Function1 controllerInfo = session.onImeActionPerformed;
                    // The ref is given to EditCommandHandler while still empty and is filled only
                    // after the session exists, so the handler can reach a session created after
                    // startInput.
                    Ref.ObjectRef ref = new Ref.ObjectRef();
                    EditCommandHandler channel = new EditCommandHandler(handler, sessionInfo, ref);
                    PlatformTextInputService dispatcher = binder.platformService;
                    dispatcher.startInput(caller, callback, channel, controllerInfo);
                    TextInputSession handle = new TextInputSession(binder, dispatcher);
                    // The same session handle is stored in three places: the service's
                    // currentSession, the handler's ref, and the field state.
                    binder.currentSession.set(handle);
                    ref.element = handle;
                    session.textInputSession = handle;
                }
                return new DisposeResult(3);
            }
            case 2: {
                ListViewModel listViewModel = (ListViewModel) first;
                Context context = (Context) second;
                String firstArg = (String) third;
                String secondArg = (String) fourth;
                Uri uri = (Uri) arg;
                // A null Uri launches nothing; otherwise the cover work runs on the IO dispatcher
                // in the view model's scope, which is cancelled when the view model is cleared.
                if (uri != null) {
                    ResultChannel channel = new ResultChannel(context, firstArg, secondArg, 7);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(listViewModel);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new CatalogCoverCoroutine(listViewModel, uri, channel, null, 10), 2);
                }
                return unit;
            }
            case 3: {
                ValueState mutableState = (MutableState) fourth;
                InfiniteTransition animationState = (InfiniteTransition) first;
                Ref.FloatRef valueRef = (Ref.FloatRef) second;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                long longValue = (Long) arg;
                // If mutableState holds a ValueState, its number replaces the clock's frame time
                // as the current time; otherwise arg is used.
                ValueState value = (ValueState) mutableState.getValue();
                long frameTime = value != null ? ((Number) value.getValue()).longValue() : longValue;
                long startTime = animationState.startTimeNanos;
                NodeList entries = animationState.animations;
                // Restart every animation when the start time is unset or the duration scale changed
                if (startTime == Long.MIN_VALUE || valueRef.element != DurationScale.scaleOf(coroutineScope.getCoroutineContext())) {
                    // The start time takes the raw frame time from arg, not the overridden
                    // frameTime. Flagging each animation makes it take its offset from the next
                    // play time it computes.
                    animationState.startTimeNanos = longValue;
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (int k = 0; k < size; k++) {
                        ((TransitionAnimationState) items[k]).startOnTheNextFrame = true;
                    }
                    valueRef.element = DurationScale.scaleOf(coroutineScope.getCoroutineContext());
                }
                float scale = valueRef.element;
                // A scale of zero means animations are turned off: each entry jumps to its target
                // and is flagged again, and isRunning is left unchanged.
                if (scale == 0.0F) {
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (; i < size; i++) {
                        TransitionAnimationState entry = (TransitionAnimationState) items[i];
                        Object target = entry.animation.targetValue;
                        entry.value.setValue(target);
                        entry.startOnTheNextFrame = true;
                    }
                } else {
                    // The elapsed time is divided by the scale; for example, 1,000,000 ns elapsed
                    // with a scale of 2.0 gives a play time of 500,000 ns.
                    long playTime = (long) ((frameTime - animationState.startTimeNanos) / scale);
                    Object[] items = entries.items;
                    int size = entries.size;
                    boolean allFinished = true;
                    for (int k = 0; k < size; k++) {
                        TransitionAnimationState entry = (TransitionAnimationState) items[k];
                        boolean finished = entry.isFinished;
                        if (!finished) {
                            entry.transition.refreshChildNeeded.setValue(Boolean.FALSE);
                            // On its first frame an entry stores the current play time as its
                            // offset, so its own time starts at 0 even if it was added after the
                            // transition began.
                            if (entry.startOnTheNextFrame) {
                                entry.startOnTheNextFrame = false;
                                entry.playTimeNanosOffset = playTime;
                            }
                            long entryTime = playTime - entry.playTimeNanosOffset;
                            Object current = entry.animation.getValueFromNanos(entryTime);
                            entry.value.setValue(current);
                            finished = entry.animation.isFinishedFromNanos(entryTime);
                            entry.isFinished = finished;
                        }
                        // allFinished stays true only if every entry has finished, so an empty
                        // list also sets isRunning to false.
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    animationState.isRunning.setValue(!allFinished);
                }
                return unit;
            }
            case 4: {
                List list = (List) first;
                Ref.IntRef counter = (Ref.IntRef) second;
                List list2 = (List) third;
                LazyListMeasureResult layoutInfo = (LazyListMeasureResult) fourth;
                PrefetchRequestHandle measureScope = (PrefetchRequestHandle) arg;
                PrecomposedSlotHandle offsets = measureScope.precomposeHandle;
                // With no precompose handle the count is 0, and the sum added is 0.
                int count = offsets != null ? offsets.placeablesCount() : 0;
                int sum = 0;
                for (; i < count; i++) {
                    ScrollAxis orientation = layoutInfo.orientation;
                    PrecomposedSlotHandle current = measureScope.precomposeHandle;
                    // Each size is packed into a long. Vertical lists take the low 32 bits and
                    // other orientations take the high 32 bits, so 0x0000006400000032 adds 50 when
                    // vertical and 100 otherwise.
                    sum += (int) (orientation == ScrollAxis.Vertical ? (current != null ? current.getSize(i) : 0L) & 0xffffffffL
                            : (current != null ? current.getSize(i) : 0L) >> 32);
                }
                // A null list skips recording, but the counter below still advances.
                if (list != null) {
                    list.add(Integer.valueOf(sum));
                }
                // The counter goes up by one per call unless it already equals list2's size.
                if (counter.element != list2.size()) {
                    counter.element++;
                }
                return unit;
            }
            case 5: {
                SlotStateHolder holder = (SlotStateHolder) first;
                SlotOwner slotOwner = (SlotOwner) second;
                Slot slot = (Slot) third;
                SlotParent parent = (SlotParent) fourth;
                // Each call builds a new enabled SlotState that replaces whatever the holder had;
                // the holder is handed to DisposeResult(10, holder).
                SlotState slotState = new SlotState();
                slotState.owner = slotOwner;
                slotState.slot = slot;
                slotState.parent = parent;
                slotState.enabled = true;
                holder.state = slotState;
                return new DisposeResult(10, holder);
            }
            case 6: {
                Ref.FloatRef valueRef = (Ref.FloatRef) first;
                MouseWheelScrollingLogic scrollScope = (MouseWheelScrollingLogic) second;
                NestedScrollScope spec = (NestedScrollScope) third;
                Function1 stopCondition = (Function1) fourth;
                AnimationScope animation = (AnimationScope) arg;
                // delta is the animated value minus the total already recorded in valueRef.
                float delta = ((Number) animation.value.getValue()).floatValue() - valueRef.element;
                if (!MouseWheelScrollingLogic.isLowScrollingDelta(delta)) {
                    // Deltas that are too small are not dispatched. If what is left after
                    // subtracting the dispatch's return value is not small, the animation is
                    // cancelled and valueRef keeps its previous value.
                    if (!MouseWheelScrollingLogic.isLowScrollingDelta(delta - scrollScope.dispatchMouseWheelScroll(spec, delta))) {
                        animation.cancelAnimation();
                        return unit;
                    }
                    valueRef.element += delta;
                }
                // The stop condition is checked on every frame, even one whose delta was too small
                // to dispatch.
                if ((Boolean) stopCondition.invoke(valueRef.element)) {
                    animation.cancelAnimation();
                }
                return unit;
            }
            default: {
                Ref.ObjectRef stateRef = (Ref.ObjectRef) first;
                RuntimeDownloadWorker runtimeDownloadWorker = (RuntimeDownloadWorker) second;
                Tracker tracker = (Tracker) third;
                NotificationHelper downloadNotificationHelper = (NotificationHelper) fourth;
                InstallEvent event = (InstallEvent) arg;
                // The record is read from the shared ref and written back at the end, so each
                // event builds on the record left by the previous one.
                RuntimeRecord state = (RuntimeRecord) stateRef.element;
                if (event instanceof ProgressEvent) {
                    DownloadProgress progress = ((ProgressEvent) event).progress;
                    long downloaded = progress.downloaded;
                    long total = progress.total;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Completion is judged against the raw total before any clamping.
                    if (progress.downloaded >= total) {
                        i = 1;
                    }
                    // A negative total becomes 0, and the downloaded count is then clamped into
                    // the range from 0 to total.
                    if (total < 0L) {
                        total = 0L;
                    }
                    long current = MathUtil.clamp(downloaded, 0L, total);
                    Long lastTime = tracker.lastTime;
                    // The first progress event seeds the tracker and reports zero speed and zero
                    // ETA.
                    if (lastTime == null) {
                        tracker.lastTime = elapsedRealtime;
                        tracker.lastBytes = current;
                        sample = new DownloadProgressSample(current, total, 0L, 0L);
                        result = sample;
                    } else {
                        long elapsed = elapsedRealtime - lastTime;
                        // A negative interval is treated as zero, which makes the raw speed 0.0.
                        if (elapsed < 0L) {
                            elapsed = 0L;
                        }
                        // Report at most every 750 ms unless the download is complete
                        if (i != 0 || elapsed >= 750L) {
                            long delta = current - tracker.lastBytes;
                            if (delta < 0L) {
                                delta = 0L;
                            }
                            double speed;
                            if (elapsed > 0L) {
                                // For example, 1,500,000 new bytes over 750 ms gives 2,000,000
                                // bytes per second.
                                speed = delta * 1000.0 / elapsed;
                            } else {
                                speed = 0.0;
                            }
                            double previous = tracker.smoothedSpeed;
                            // A non-positive raw speed keeps the previous smoothed value, and the
                            // first positive speed is used unsmoothed.
                            if (speed <= 0.0) {
                                speed = previous;
                            } else if (!(previous <= 0.0)) {
                                // Exponential smoothing of the transfer rate
                                speed = speed * 0.28 + previous * 0.72;
                            }
                            tracker.smoothedSpeed = speed;
                            long bytesPerSecond = (long) speed;
                            if (bytesPerSecond < 0L) {
                                bytesPerSecond = 0L;
                            }
                            long remaining = total - current;
                            if (remaining < 0L) {
                                remaining = 0L;
                            }
                            // The ETA rounds up to whole seconds: 3,000,000 bytes remaining at
                            // 1,280,000 bytes per second gives 2.34, so 3.
                            long eta = bytesPerSecond > 0L && remaining > 0L ? (long) Math.ceil((double) remaining / bytesPerSecond) : 0L;
                            tracker.lastTime = elapsedRealtime;
                            tracker.lastBytes = current;
                            sample = new DownloadProgressSample(current, total, bytesPerSecond, eta);
                            result = sample;
                        }
                    }
                    // A sample exists only when the event was not throttled; throttled events
                    // publish nothing but still write the unchanged record back.
                    if (result != null) {
                        // The progress map uses the keys downloaded, total, speed and eta, which
                        // observers of the worker's progress must read by those names.
                        LinkedHashMap map = new LinkedHashMap<>();
                        map.put("downloaded", sample.downloadedBytes);
                        map.put("total", sample.totalBytes);
                        map.put("speed", sample.bytesPerSecond);
                        map.put("eta", sample.etaSeconds);
                        Data data = new Data(map);
                        Data.toByteArrayInternal(data);
                        runtimeDownloadWorker.setProgressAsync(data);
                        // The record is updated first, and the notification is then built from the
                        // updated record.
                        state = runtimeDownloadWorker.updateWorkRecord(state, new TaskDispatcher(11, result));
                        downloadNotificationHelper.showDownloadNotification(state);
                    }
                } else {
                    // InstallStart maps to status update 27 and InstallComplete to 28, while
                    // InstallingState passes the event itself through TaskDispatcher(12).
                    if (Intrinsics.areEqual(event, InstallStart.INSTANCE)) {
                        state = runtimeDownloadWorker.updateWorkRecord(state, new RecordStatusUpdate(27));
                    } else if (event instanceof InstallingState) {
                        state = runtimeDownloadWorker.updateWorkRecord(state, new TaskDispatcher(12, event));
                    } else {
                        // Any other event is reported and null is returned, before the
                        // notification is shown or the shared record is written back.
                        if (!Intrinsics.areEqual(event, InstallComplete.INSTANCE)) {
                            ReportUnexpected.report();
                            return result;
                        }
                        state = runtimeDownloadWorker.updateWorkRecord(state, new RecordStatusUpdate(28));
                    }
                    downloadNotificationHelper.showDownloadNotification(state);
                }
                // Storing the record here is what later events read at the top of this branch.
                stateRef.element = state;
                result = unit;
                return result;
            }
        }
    }
}
