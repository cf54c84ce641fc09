package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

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
 * One object carries the code for several unrelated callbacks: caseIndex picks the branch in j,
 * and capturedA to capturedD are cast by position to whatever that branch expects.
 */
public final class MultiCaseSuspendLambda implements Function1 {
    public final int caseIndex;
    public final Object capturedD;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    public MultiCaseSuspendLambda(Object capturedA, Object capturedB, Object capturedC, Object capturedD, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    /**
     * Always builds case 4, with layoutInfo kept in capturedD, which case 4 reads as its fourth
     * value.
     */
    public MultiCaseSuspendLambda(ArrayList arrayList, Ref.IntRef counter, List list, int i, gi1 layoutInfo) {
        this.caseIndex = 4;
        this.capturedA = arrayList;
        this.capturedB = counter;
        this.capturedC = list;
        this.capturedD = layoutInfo;
    }

    /**
     * Always builds case 3. mutableState goes into capturedD and not capturedA, because case 3
     * casts it from the fourth slot.
     */
    public MultiCaseSuspendLambda(MutableState mutableState, za1 animationState, Ref.FloatRef valueRef, CoroutineScope coroutineScope) {
        this.caseIndex = 3;
        this.capturedD = mutableState;
        this.capturedA = animationState;
        this.capturedB = valueRef;
        this.capturedC = coroutineScope;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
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
                rm1 owner = (rm1) first;
                yq3 playerView = (yq3) second;
                b91 options = (b91) third;
                MutableState mutableState = (MutableState) fourth;
                owner.g().a(playerView);
                InitListener listener = new InitListener(2, mutableState);
                // Initialization with the listener happens only when playerView.g is false.
                // Otherwise fk.r gets the message and result stays null.
                if (!playerView.g) {
                    ml1 legacyView = playerView.f;
                    legacyView.a(listener, true, options, null);
                    result = new DisposeCallback(1, owner, playerView);
                } else {
                    Logger2.illegalState("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                }
                return result;
            }
            case 1: {
                il1 session = (il1) first;
                d93 binder = (d93) second;
                y83 caller = (y83) third;
                v91 callback = (v91) fourth;
                // The binding runs only when session.b() holds, but DisposeResult(3) is returned
                // either way.
                if (session.b()) {
                    sb1 handler = session.d;
                    m80 sessionInfo = session.v;
                    m80 controllerInfo = session.w;
                    Ref.ObjectRef ref = new Ref.ObjectRef();
                    ResultChannel channel = new ResultChannel(handler, sessionInfo, ref);
                    wa2 dispatcher = binder.a;
                    dispatcher.b(caller, callback, channel, controllerInfo);
                    h93 handle = new h93(binder, dispatcher);
                    binder.b.set(handle);
                    // The handle is set on ref only after ResultChannel has been built, so the
                    // channel sees it through ref rather than as a constructor value. binder, ref
                    // and session all end up holding the same handle.
                    ref.element = handle;
                    session.e = handle;
                }
                return new DisposeResult(3);
            }
            case 2: {
                ListViewModel listViewModel = (ListViewModel) first;
                Context context = (Context) second;
                String firstArg = (String) third;
                String secondArg = (String) fourth;
                Uri uri = (Uri) arg;
                // A null Uri launches nothing and still returns unit.
                if (uri != null) {
                    ResultChannel channel = new ResultChannel(context, firstArg, secondArg, 7);
                    CoroutineScope scope = ve3.y(listViewModel);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new CatalogCoverCoroutine(listViewModel, uri, channel, null, 10), 2);
                }
                return unit;
            }
            case 3: {
                ValueState mutableState = (MutableState) fourth;
                za1 animationState = (za1) first;
                Ref.FloatRef valueRef = (Ref.FloatRef) second;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                long longValue = (Long) arg;
                ValueState value = (ValueState) mutableState.getValue();
                // A value in mutableState overrides the frame time passed in as arg.
                long frameTime = value != null ? ((Number) value.getValue()).longValue() : longValue;
                long startTime = animationState.c;
                NodeList entries = animationState.a;
                // Restart every animation when the start time is unset or the duration scale changed
                if (startTime == Long.MIN_VALUE || valueRef.element != y32.x(coroutineScope.getCoroutineContext())) {
                    animationState.c = longValue;
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (int k = 0; k < size; k++) {
                        ((xa1) items[k]).j = true;
                    }
                    valueRef.element = y32.x(coroutineScope.getCoroutineContext());
                }
                float scale = valueRef.element;
                // A zero scale skips animation: every entry jumps to its target and is flagged to
                // restart from its own zero time later.
                if (scale == 0.0F) {
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (; i < size; i++) {
                        xa1 entry = (xa1) items[i];
                        Object target = entry.h.c;
                        entry.g.setValue(target);
                        entry.j = true;
                    }
                } else {
                    // Play time is elapsed frame time divided by scale, so 1000 ms elapsed at
                    // scale 0.5 gives 2000 ms.
                    long playTime = (long) ((frameTime - animationState.c) / scale);
                    Object[] items = entries.items;
                    int size = entries.size;
                    boolean allFinished = true;
                    for (int k = 0; k < size; k++) {
                        xa1 entry = (xa1) items[k];
                        boolean finished = entry.i;
                        if (!finished) {
                            entry.l.b.setValue(Boolean.FALSE);
                            // A restart flag rebases the entry, so entryTime counts from 0 at the
                            // frame where the flag was cleared.
                            if (entry.j) {
                                entry.j = false;
                                entry.k = playTime;
                            }
                            long entryTime = playTime - entry.k;
                            Object current = entry.h.b(entryTime);
                            entry.g.setValue(current);
                            finished = entry.h.g(entryTime);
                            entry.i = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // animationState.d is true while at least one entry has not finished.
                    animationState.d.setValue(!allFinished);
                }
                return unit;
            }
            case 4: {
                List list = (List) first;
                Ref.IntRef counter = (Ref.IntRef) second;
                List list2 = (List) third;
                gi1 layoutInfo = (gi1) fourth;
                pd2 measureScope = (pd2) arg;
                g33 offsets = measureScope.e;
                int count = offsets != null ? offsets.b() : 0;
                int sum = 0;
                for (; i < count; i++) {
                    d42 orientation = layoutInfo.q;
                    g33 current = measureScope.e;
                    // Each packed long holds two 32-bit halves. Vertical sums the low half and any
                    // other orientation sums the high half, so 0x0000000A_00000014 adds 20 when
                    // vertical and 10 otherwise.
                    sum += (int) (orientation == d42.Vertical ? (current != null ? current.c(i) : 0L) & 0xffffffffL
                            : (current != null ? current.c(i) : 0L) >> 32);
                }
                if (list != null) {
                    list.add(Integer.valueOf(sum));
                }
                // counter.e advances by one per call until it equals list2.size().
                if (counter.element != list2.size()) {
                    counter.element++;
                }
                return unit;
            }
            case 5: {
                Holder holder = (Holder) first;
                SlotOwner slotOwner = (SlotOwner) second;
                Slot slot = (Slot) third;
                Owner parent = (Owner) fourth;
                SlotState slotState = new SlotState();
                slotState.owner = slotOwner;
                slotState.slot = slot;
                slotState.parent = parent;
                slotState.enabled = true;
                // The new state is fully filled in and enabled before it is published on holder.
                holder.state = slotState;
                return new Wrapper(10, holder);
            }
            case 6: {
                Ref.FloatRef valueRef = (Ref.FloatRef) first;
                ou1 scrollScope = (ou1) second;
                jt2 spec = (jt2) third;
                s3 stopCondition = (s3) fourth;
                te animation = (te) arg;
                // valueRef.e is the amount already applied, so delta is only the new part of the
                // animated value.
                float delta = ((Number) animation.e.getValue()).floatValue() - valueRef.element;
                if (!dw.B(delta)) {
                    // If scrollScope.c consumes a different amount than offered, as judged by
                    // dw.B, the animation stops without checking stopCondition.
                    if (!dw.B(delta - scrollScope.c(spec, delta))) {
                        animation.a();
                        return unit;
                    }
                    // The full delta is recorded, not the amount consumed.
                    valueRef.element += delta;
                }
                if ((Boolean) stopCondition.j(valueRef.element)) {
                    animation.a();
                }
                return unit;
            }
            default: {
                Ref.ObjectRef stateRef = (Ref.ObjectRef) first;
                RuntimeDownloadWorker runtimeDownloadWorker = (RuntimeDownloadWorker) second;
                Tracker tracker = (Tracker) third;
                NotificationHelper downloadNotificationHelper = (NotificationHelper) fourth;
                Event event = (Event) arg;
                DownloadState state = (DownloadState) stateRef.element;
                if (event instanceof ProgressEvent) {
                    ByteRange progress = ((ProgressEvent) event).progress;
                    long downloaded = progress.downloaded;
                    long total = progress.total;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Completion is tested before total is clamped, so a negative total counts as
                    // complete.
                    if (progress.downloaded >= total) {
                        i = 1;
                    }
                    if (total < 0L) {
                        total = 0L;
                    }
                    long current = MathUtil.clamp(downloaded, 0L, total);
                    Long lastTime = tracker.lastTime;
                    // The first progress event only sets the baseline and reports zero speed and
                    // zero ETA.
                    if (lastTime == null) {
                        tracker.lastTime = elapsedRealtime;
                        tracker.lastBytes = current;
                        sample = new DownloadProgressSample(current, total, 0L, 0L);
                        result = sample;
                    } else {
                        long elapsed = elapsedRealtime - lastTime;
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
                                // Bytes per millisecond are scaled to bytes per second: 1,500,000
                                // bytes over 750 ms gives 2,000,000 B/s.
                                speed = delta * 1000.0 / elapsed;
                            } else {
                                speed = 0.0;
                            }
                            double previous = tracker.smoothedSpeed;
                            // A zero rate reuses the smoothed value, and the first positive rate
                            // is taken as is. Example: 2,000,000 new and 1,000,000 previous smooth
                            // to 1,280,000.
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
                            // The ETA is rounded up to whole seconds: 3,000,000 bytes left at
                            // 1,280,000 B/s gives 3 s. Unknown speed or nothing left gives 0.
                            long eta = bytesPerSecond > 0L && remaining > 0L ? (long) Math.ceil((double) remaining / bytesPerSecond) : 0L;
                            // The baseline moves only when a sample is emitted, so skipped events
                            // fold into the next interval.
                            tracker.lastTime = elapsedRealtime;
                            tracker.lastBytes = current;
                            sample = new DownloadProgressSample(current, total, bytesPerSecond, eta);
                            result = sample;
                        }
                    }
                    if (result != null) {
                        LinkedHashMap map = new LinkedHashMap<>();
                        map.put("downloaded", sample.downloadedBytes);
                        map.put("total", sample.totalBytes);
                        map.put("speed", sample.bytesPerSecond);
                        map.put("eta", sample.etaSeconds);
                        sa0 data = new sa0(map);
                        fw.V(data);
                        WorkerParameters params = runtimeDownloadWorker.b;
                        to3 progressUpdater = params.f;
                        UUID id = params.a;
                        // The map is published as WorkManager progress for this worker's id before
                        // the stored state and the notification are updated.
                        mv.w((jg) progressUpdater.b.e, "updateProgress", new TaskRunnable(progressUpdater, id, data, 11));
                        state = runtimeDownloadWorker.updateWorkRecord(state, new TaskDispatcher(11, result));
                        downloadNotificationHelper.showDownloadNotification(state);
                    }
                } else {
                    if (Intrinsics.areEqual(event, FinishedEvent.INSTANCE)) {
                        state = runtimeDownloadWorker.updateWorkRecord(state, new Updater(27));
                    } else if (event instanceof FailedEvent) {
                        state = runtimeDownloadWorker.updateWorkRecord(state, new TaskDispatcher(12, event));
                    } else {
                        if (!Intrinsics.areEqual(event, CancelEvent.INSTANCE)) {
                            // Any other event type goes to yq2.a(), and null is returned without
                            // touching stateRef.
                            yq2.a();
                            return result;
                        }
                        state = runtimeDownloadWorker.updateWorkRecord(state, new Updater(28));
                    }
                    downloadNotificationHelper.showDownloadNotification(state);
                }
                // The updated state is written back so the next event starts from it.
                stateRef.element = state;
                result = unit;
                return result;
            }
        }
    }
}
