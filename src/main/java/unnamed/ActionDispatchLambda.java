/*
 * Bundles many small callbacks into one Function1. The kind fixed at construction selects a switch
 * branch, and the two stored objects plus the invoke argument supply that branch's inputs.
 * Database branches run SQL or adapter inserts on the ActionArgument passed in. State and layout
 * branches read or update values and sizes. File and download branches copy one path or rebuild a
 * failed DownloadState, and several branches return a DeferredAction built from the same pair. Any
 * Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers see the
 * original exception type.
 */
package unnamed;

import android.view.View;

import com.normebex.emucorep.R;
import com.normebex.emucorep.runtime.download.RuntimeDownloadWorker;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.collection.ArrayMap;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkTypeConverters;

/**
 * The three fields are final and set only in the constructors. left and right are cast inside each
 * branch, so objects of the wrong type for a kind fail with ClassCastException on invoke, not at
 * construction.
 */
public final class ActionDispatchLambda implements Function1 {
    /**
     * Values 0 to 27 each have their own case; any other value, such as 28 or a negative number,
     * runs the default insert branch.
     */
    public final int kind;
    public final Object left;
    public final Object right;

    @Override
    public final Object invoke(Object obj) {
        // Wraps every branch so checked exceptions, such as IOException from the Files calls in
        // case 21, can leave invoke without a throws clause.
        try {
            switch (this.kind) {
                default: {
                    // Reached for any kind without its own case; inserts entry through the store's
                    // adapter into the given database and returns Unit.
                    final RecordStore store = (RecordStore) this.left;
                    final RecordEntry entry = (RecordEntry) this.right;
                    final ActionArgument db = (ActionArgument) obj;
                    // getClass acts as a null check here and in the other database branches: a
                    // null database throws NullPointerException before any statement or insert
                    // runs.
                    db.getClass();
                    store.adapter.insert(db, entry);
                    return Unit.INSTANCE;
                }
                case 27: {
                    String workName = (String) this.left;
                    ActionTarget workSpecDao = (ActionTarget) this.right;
                    ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    // The column order in this SELECT fixes the indices read below: 0 is id, 1
                    // state, 2 output, and so on through 22 stop_reason. Reordering the list means
                    // renumbering every getLong, getText and getBlob call.
                    String sql = "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    SqlStatement stmt = db.prepareStatement(sql);
                    try {
                        // Binds the name to the single placeholder; the subquery selects every
                        // work spec id linked to that name in workname.
                        stmt.bindText(workName, 1);
                        // First pass: each map gets one empty list per returned id, so the DAO can
                        // fill prerequisites and tags for all ids at once instead of querying row
                        // by row.
                        ArrayMap prerequisiteCollection = new ArrayMap(0);
                        ArrayMap tagCollection = new ArrayMap(0);
                        while (stmt.step()) {
                            String key = stmt.getText(0);
                            // containsKey skips ids already seen, so each id maps to exactly one
                            // list.
                            if (!prerequisiteCollection.containsKey(key)) {
                                prerequisiteCollection.put(key, new ArrayList());
                            }
                            String key2 = stmt.getText(0);
                            if (!tagCollection.containsKey(key2)) {
                                tagCollection.put(key2, new ArrayList());
                            }
                        }
                        // Rewinds the statement so the second loop walks the rows from the start,
                        // after the two loads below have filled the maps.
                        stmt.reset();
                        // Fills the lists created above; the second pass looks them up by id.
                        workSpecDao.loadPrerequisites(db, prerequisiteCollection);
                        workSpecDao.loadTags(db, tagCollection);
                        ArrayList result = new ArrayList();
                        while (stmt.step()) {
                            String id = stmt.getText(0);
                            // Integer columns come back as long and are narrowed to int before
                            // being converted to enum values.
                            WorkState state = WorkTypeConverters.intToState((int) stmt.getLong(1));
                            byte[] outputBytes = stmt.getBlob(2);
                            OutputData empty = OutputData.EMPTY;
                            OutputData outputData = LoadCallback.deserialize(outputBytes);
                            int runAttemptCount = (int) stmt.getLong(3);
                            int generation = (int) stmt.getLong(4);
                            long initialDelay = stmt.getLong(14);
                            long intervalDuration = stmt.getLong(15);
                            long flexDuration = stmt.getLong(16);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) stmt.getLong(17));
                            long backoffDelayDuration = stmt.getLong(18);
                            long lastEnqueueTime = stmt.getLong(19);
                            int periodCount = (int) stmt.getLong(20);
                            long nextScheduleTimeOverride = stmt.getLong(21);
                            int stopReason = (int) stmt.getLong(22);
                            NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) stmt.getLong(5));
                            NetworkRequest networkRequest = CoroutineUtils.toNetworkRequest(stmt.getBlob(6));
                            // Constraint flags are stored as integers, and any nonzero value means
                            // true, so a stored 2 also reads as required.
                            boolean requiresCharging = ((int) stmt.getLong(7)) != 0;
                            boolean requiresDeviceIdle = ((int) stmt.getLong(8)) != 0;
                            boolean requiresBatteryNotLow = ((int) stmt.getLong(9)) != 0;
                            boolean requiresStorageNotLow = ((int) stmt.getLong(10)) != 0;
                            long contentTriggerUpdateDelayMillis = stmt.getLong(11);
                            long contentTriggerMaxDelayMillis = stmt.getLong(12);
                            LinkedHashSet contentUriTriggers = CoroutineUtils.toContentUriTriggers(stmt.getBlob(13));
                            Constraints constraints = new Constraints(networkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
                            // Looks up this row's id through MapUtils.getOrEmpty; the getClass
                            // calls reject a null result before the cast to List.
                            Object lookup = MapUtils.getOrEmpty(stmt.getText(0), prerequisiteCollection);
                            lookup.getClass();
                            List prerequisiteIds = (List) lookup;
                            Object lookup2 = MapUtils.getOrEmpty(stmt.getText(0), tagCollection);
                            lookup2.getClass();
                            List tags = (List) lookup2;
                            // Builds one WorkSpec per row and appends it in statement order.
                            WorkSpec workSpec = new WorkSpec(id, state, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, prerequisiteIds, tags);
                            result.add(workSpec);
                        }
                        // A name with no linked work specs runs neither loop body and yields an
                        // empty list, not null.
                        return result;
                    } finally {
                        // Closing in finally releases the statement even when a converter or the
                        // DAO throws.
                        stmt.close();
                    }
                }
                case 26: {
                    final ActionTarget workSpecDao = (ActionTarget) this.left;
                    final WorkSpecRecord record = (WorkSpecRecord) this.right;
                    final ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    // Inserts the record through the DAO's adapter in the given database and
                    // returns Unit.
                    workSpecDao.adapter.insert(db, record);
                    return Unit.INSTANCE;
                }
                case 25: {
                    OutputData output = (OutputData) this.left;
                    String workId = (String) this.right;
                    ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    // Serializes output with LoadCallback and writes it to the row with the bound
                    // id. Unit is returned whether or not any row matched.
                    String sql = "UPDATE workspec SET output=? WHERE id=?";
                    SqlStatement stmt = db.prepareStatement(sql);
                    try {
                        OutputData empty = OutputData.EMPTY;
                        stmt.bindBlob(LoadCallback.serialize(output), 1);
                        stmt.bindText(workId, 2);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    WorkState state = (WorkState) this.left;
                    String workId = (String) this.right;
                    ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    String sql = "UPDATE workspec SET state=? WHERE id=?";
                    SqlStatement stmt = db.prepareStatement(sql);
                    int updated;
                    try {
                        // bindLong takes the index first, while bindText takes the value first.
                        stmt.bindLong(1, WorkTypeConverters.stateToInt(state));
                        stmt.bindText(workId, 2);
                        stmt.step();
                        // Taken from MathUtil.countUpdated on the same database before the
                        // statement closes, and returned boxed as the result of invoke.
                        updated = MathUtil.countUpdated(db);
                    } finally {
                        stmt.close();
                    }
                    return updated;
                }
                case 23: {
                    final SetupJobTracker tracker = (SetupJobTracker) this.left;
                    final SetupJobSlot jobSlot = (SetupJobSlot) this.right;
                    final ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    // Inserts the job slot through the tracker's slots adapter in the given
                    // database.
                    tracker.slots.insert(db, jobSlot);
                    return Unit.INSTANCE;
                }
                case 22: {
                    final TaskSlots taskSlots = (TaskSlots) this.left;
                    final TaskSlot taskSlot = (TaskSlot) this.right;
                    final ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    // Inserts the task slot through taskSlots.slots in the given database.
                    taskSlots.slots.insert(db, taskSlot);
                    return Unit.INSTANCE;
                }
                case 21: {
                    final Path sourceRoot = (Path) this.left;
                    final Path destDir = (Path) this.right;
                    final Path source = (Path) obj;
                    // Keeps the source's position under sourceRoot. For example, sourceRoot /a,
                    // destDir /b and source /a/x/y.txt give the target /b/x/y.txt.
                    final Path target = destDir.resolve(sourceRoot.relativize(source));
                    // Links are checked first, and Files.isDirectory follows links by default, so
                    // a link to a directory is recreated as a link rather than as a new directory.
                    if (Files.isSymbolicLink(source)) {
                        final Path parent = target.getParent();
                        if (parent != null) {
                            Files.createDirectories(parent);
                        }
                        // Copies the link text exactly as read, so a relative link stays relative
                        // to its new location.
                        Files.createSymbolicLink(target, Files.readSymbolicLink(source));
                    } else if (Files.isDirectory(source)) {
                        Files.createDirectories(target);
                    } else {
                        final Path parent2 = target.getParent();
                        if (parent2 != null) {
                            Files.createDirectories(parent2);
                        }
                        // COPY_ATTRIBUTES keeps file times and permissions where the file system
                        // supports it. REPLACE_EXISTING lets a repeated copy overwrite a file
                        // already at the target.
                        final StandardCopyOption[] copyOptions = new StandardCopyOption[2];
                        copyOptions[0] = StandardCopyOption.COPY_ATTRIBUTES;
                        copyOptions[1] = StandardCopyOption.REPLACE_EXISTING;
                        Files.copy(source, target, copyOptions);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    final ViewAttacher attacher = (ViewAttacher) this.left;
                    final View view = (View) this.right;
                    final ResumeToken token = (ResumeToken) obj;
                    // Attaches the view now; the returned DeferredAction of kind 11 carries the
                    // same attacher and view.
                    attacher.attach(view);
                    final DeferredAction action = new DeferredAction(11, attacher, view);
                    return action;
                }
                case 19: {
                    final FloatHolder storage = (FloatHolder) this.left;
                    final Function1 callback = (Function1) this.right;
                    ((Long) obj).getClass();
                    final float delta = storage.pending;
                    // Cleared before the callback runs, so anything added to pending during the
                    // callback counts toward the next call. For example, pending 3.5 passes 3.5 to
                    // the callback and leaves 0.
                    storage.pending = 0.0F;
                    callback.invoke(delta);
                    return Unit.INSTANCE;
                }
                case 18: {
                    final LayoutDirectionKey layoutRef = (LayoutDirectionKey) this.left;
                    final OffsetKey dimension = (OffsetKey) this.right;
                    final ResumeToken token = (ResumeToken) obj;
                    // Has no immediate effect; it only builds a DeferredAction of kind 9 from the
                    // pair.
                    final DeferredAction action = new DeferredAction(9, layoutRef, dimension);
                    return action;
                }
                case 17: {
                    final LayoutDirectionKey mutator = (LayoutDirectionKey) this.left;
                    final LayoutDirectionKey targetNode = (LayoutDirectionKey) this.right;
                    final ResumeToken token = (ResumeToken) obj;
                    // Adds the child now, before returning a DeferredAction of kind 8 over the
                    // same pair.
                    mutator.children.add(targetNode);
                    final DeferredAction action = new DeferredAction(8, mutator, targetNode);
                    return action;
                }
                case 16: {
                    final LayoutDirectionKey registry = (LayoutDirectionKey) this.left;
                    final ListenerEntry listener = (ListenerEntry) this.right;
                    final ResumeToken token = (ResumeToken) obj;
                    // Registers the listener now and returns a DeferredAction of kind 10 over the
                    // same pair.
                    registry.listeners.add(listener);
                    final DeferredAction action = new DeferredAction(10, registry, listener);
                    return action;
                }
                case 15: {
                    final CoroutineScope scope = (CoroutineScope) this.left;
                    final LayoutDirectionKey request = (LayoutDirectionKey) this.right;
                    final ResumeToken token = (ResumeToken) obj;
                    // UNDISPATCHED runs the body on the current thread until its first suspension.
                    // DoneSignal(4) is returned without waiting for the launched job.
                    CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, new LaunchBody(request, null), 1);
                    return new DoneSignal(4);
                }
                case 14: {
                    final InputStateTracker state = (InputStateTracker) this.left;
                    final Target actionBarState = (Target) this.right;
                    ((ResumeToken) obj).getClass();
                    // Only null-checks the token, then returns a DeferredAction of kind 7 over the
                    // pair.
                    final DeferredAction action = new DeferredAction(7, state, actionBarState);
                    return action;
                }
                case 13: {
                    final Function0 onClose = (Function0) this.left;
                    final Function0 shouldClose = (Function0) this.right;
                    final Resource sink = (Resource) obj;
                    // onClose always runs first. The sink is closed when shouldClose is null or
                    // returns true, and stays open when it returns false.
                    onClose.invoke();
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                        sink.close();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    final MutableState animator = (MutableState) this.left;
                    final AnimationState targetValue = (AnimationState) this.right;
                    final ResumeToken token = (ResumeToken) obj;
                    // Builds a DeferredAction of kind 5 from the animator and target value, with
                    // no other effect.
                    final DeferredAction action = new DeferredAction(5, animator, targetValue);
                    return action;
                }
                case 11: {
                    final SpringSpec spec = (SpringSpec) this.left;
                    final ValueHolder density = (ValueHolder) this.right;
                    // Reads the density from the holder at draw time, so a later change in
                    // density.ref reaches the next draw without rebuilding the spec.
                    MathUtil.drawSpring((DrawScope) obj, spec, ((Density) density.ref.get()).value);
                    return Unit.INSTANCE;
                }
                case 10: {
                    final SpringSpecFactory factory = (SpringSpecFactory) this.left;
                    final ValueHolder density = (ValueHolder) this.right;
                    final MeasureScope measureScope = (MeasureScope) obj;
                    // Rebuilds the spec on every measure from the scope's current density and
                    // layout direction. It is then handed to a kind 11 instance, which draws it.
                    final SpringSpec springSpec = factory.createSpec(measureScope.scope.getDensity(), measureScope.scope.getLayoutDirection(), measureScope);
                    final ActionDispatchLambda dispatch = new ActionDispatchLambda(11, springSpec, density);
                    return measureScope.measure(new ActionDescriptor(9, dispatch));
                }
                case 9: {
                    final ValueState scaleState = (ValueState) this.left;
                    final MutableState node = (MutableState) this.right;
                    final Size2 size = (Size2) obj;
                    // Size2 packs the width's float bits into the high 32 bits and the height's
                    // into the low 32. For example, ratio 0.5 on a 200 x 100 size gives 100 x 50.
                    final float ratio = ((Number) scaleState.getValue()).floatValue();
                    final float width = Float.intBitsToFloat((int) (size.packed >> 32)) * ratio;
                    final float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * ratio;
                    // Writes only when either dimension differs, so an unchanged scaled size is
                    // not set again.
                    if (Float.intBitsToFloat((int) (((Size2) node.getValue()).packed >> 32)) != width
                            || Float.intBitsToFloat((int) (((Size2) node.getValue()).packed & 0xffffffffL)) != height) {
                        // Repacks the size: the width bits are shifted up, and the height bits are
                        // masked to 32 bits so a negative int cannot fill the upper half with
                        // ones.
                        final long scaledSize = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL;
                        node.setValue(new Size2(scaledSize));
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    final SystemIdInfoStore store = (SystemIdInfoStore) this.left;
                    final SystemIdInfo info = (SystemIdInfo) this.right;
                    final ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    // Inserts the SystemIdInfo through store.cache in the given database.
                    store.cache.insert(db, info);
                    return Unit.INSTANCE;
                }
                case 7: {
                    final ScrollAnimator scrollAnimator = (ScrollAnimator) this.left;
                    final ScrollConfig config = (ScrollConfig) this.right;
                    final DragDelta delta = (DragDelta) obj;
                    // reverse flips the sign, so the delta is scaled by -1 before dispatch.
                    final float direction = delta.reverse ? -1.0F : 1.0F;
                    final long rawDelta = delta.position;
                    // The orientation picks the last argument passed to Offset2.copy: 1 for
                    // horizontal and 2 otherwise. The replacement value is 0 in both cases.
                    final long transformedDelta = config.orientation == Orientation.Horizontal ? Offset2.copy(rawDelta, 0.0F, 1) : Offset2.copy(rawDelta, 0.0F, 2);
                    scrollAnimator.dispatch(1, Offset2.multiply(direction, transformedDelta));
                    return Unit.INSTANCE;
                }
                case 6: {
                    final RequestHolder generator = (RequestHolder) this.left;
                    final MutableState selectionState = (MutableState) this.right;
                    ((ResumeToken) obj).getClass();
                    // Only null-checks the token, then returns a DeferredAction of kind 4 over the
                    // pair.
                    final DeferredAction action = new DeferredAction(4, generator, selectionState);
                    return action;
                }
                case 5: {
                    final Throwable err = (Throwable) this.left;
                    WorkerBase worker = (RuntimeDownloadWorker) this.right;
                    DownloadState downloadState = (DownloadState) obj;
                    // Builds the Failed state for a download that threw. Progress is measured from
                    // the files on disk, and the message comes from err.
                    DownloadStatus workStatus = DownloadStatus.Failed;
                    downloadState.getClass();
                    RuntimeStorage runtimeStorage = new RuntimeStorage(new File(downloadState.stagingPath));
                    RuntimeComponent runtimeComponent = downloadState.component;
                    File archiveFile = runtimeStorage.getArchiveFile(runtimeComponent);
                    long expectedArchiveSizeBytes = runtimeComponent.sizeBytes;
                    long currentArchiveSizeBytes;
                    // When the finished archive exists, the part file is not read and progress
                    // equals the expected size. Otherwise the part file's length is used, capped
                    // at the expected size. For example, with 1000 expected, a part of 1200 gives
                    // 1000 and a part of 400 gives 400.
                    if (archiveFile.isFile() || (currentArchiveSizeBytes = runtimeStorage.getPartFile(runtimeComponent).length()) > expectedArchiveSizeBytes) {
                        currentArchiveSizeBytes = expectedArchiveSizeBytes;
                    }
                    String message = err.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    // A null, empty or blank message falls back to the localized
                    // runtime_download_failed string.
                    if (StringChecks.isBlank(message)) {
                        message = worker.context.getString(R.string.runtime_download_failed);
                        message.getClass();
                    }
                    // Returns a new state through DownloadState.copy instead of changing
                    // downloadState; the message is passed through StringChecks.truncate with 240.
                    return DownloadState.copy(downloadState, currentArchiveSizeBytes, 0L, 0L, workStatus, StringChecks.truncate(message, 240), 0L, 263);
                }
                case 4: {
                    final LifecycleHolder service = (LifecycleHolder) this.left;
                    Throwable cause = (Throwable) this.right;
                    Throwable nextError = (Throwable) obj;
                    // Both updates happen under service.lock, so setting closeCause and moving to
                    // ShutDown happen together.
                    synchronized (service.lock) {
                        // Merges the errors: a nextError that is not a CancellationException is
                        // attached to cause as suppressed, and a cancellation is dropped. When
                        // cause is null, closeCause becomes null even if nextError is set.
                        if (cause != null) {
                            if (nextError != null) {
                                if (nextError instanceof CancellationException) {
                                    nextError = null;
                                }
                                if (nextError != null) {
                                    LoadCallback.addSuppressed(cause, nextError);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        service.closeCause = cause;
                        StateHolder state = service.state;
                        LifecycleState shutDown = LifecycleState.ShutDown;
                        state.getClass();
                        // Moves the state holder to ShutDown, passing null as the first argument.
                        state.updateState(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final ValueTarget target = (ValueTarget) this.left;
                    final ValueListener listener = (ValueListener) this.right;
                    final Object stateValue = obj;
                    // The target always receives the value; the listener is optional and is called
                    // afterwards with the same value.
                    target.receive(stateValue);
                    if (listener != null) {
                        listener.onValue(stateValue);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final LongPreferenceReader instance = (LongPreferenceReader) this.left;
                    final WorkCache workInfo = (WorkCache) this.right;
                    final ActionArgument db = (ActionArgument) obj;
                    db.getClass();
                    // Inserts the WorkCache entry through instance.cache in the given database.
                    instance.cache.insert(db, workInfo);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final ValueState contentLayout = (MutableState) this.left;
                    final ArrayList widgetRenders = (ArrayList) this.right;
                    final NodeDrawer drawer = (NodeDrawer) obj;
                    final LayoutApplier layoutApplier = new LayoutApplier(1, widgetRenders);
                    // Sets isDrawing only around the layoutApplier call that renders widgetRenders
                    // into the drawer.
                    drawer.isDrawing = true;
                    layoutApplier.invoke(drawer);
                    drawer.isDrawing = false;
                    // Reads contentLayout after drawing; the value is discarded.
                    contentLayout.getValue();
                    return Unit.INSTANCE;
                }
                case 0: {
                    final Function2 dispatcher = (Function2) this.left;
                    final KeySet element = (KeySet) this.right;
                    // Passes the wrapped result value and the element's settings to the
                    // dispatcher.
                    dispatcher.invoke(((ResultWrapper) obj).value, element.getSettings().settings);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ActionDispatchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.left = obj;
        this.right = obj2;
    }

    /**
     * The owner argument is not used; this builds kind 9 with state as left and handler as right.
     */
    public ActionDispatchLambda(Owner owner, ListenerEntry state, MutableState handler) {
        this(9, state, handler);
    }
}
