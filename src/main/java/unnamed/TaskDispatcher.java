/*
 * Runs one of many unrelated one-argument behaviours, chosen by the kind fixed at construction and
 * applied to the stored target. The cases cover UI state updates, scroll and pager arithmetic,
 * drawing, recomposer shutdown, snapshot watch tracking, and download record copies with failure
 * messages. Any kind outside 0 to 26 runs a WorkManager query for work tagged
 * runtime_component_download. Each case casts the target and the argument to the types it expects,
 * so a kind that does not match its target fails with ClassCastException. Any throwable from a
 * case, checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.autofill.AutofillValue;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.collection.ArrayMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.ranges.RangesKt;
import androidx.work.impl.model.WorkTypeConverters;
import kotlin.math.MathKt;
import android.graphics.Canvas;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;

public class TaskDispatcher implements Function1 {
   /**
    * Chooses the branch in invoke: 0 to 26 each have a case, and every other value falls to the
    * default work query.
    */
   public final int kind;
   public final Object target;

   // The third argument is accepted but not stored.
   public TaskDispatcher(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
   }

   public TaskDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Side-effect cases return Unit, and the others return what they compute: a path, offset,
    * record, list, flag or consumed delta.
    */
   @Override
   public final Object invoke(Object arg) {
      try {
         int kind = this.kind;
         // Shared locals: zero is the pager fallback, and accepted is the default return of cases
         // 14, 17 and 25. offsetX starts at 0, and result stays null unless a case sets it.
         float zero = 0.0F;
         boolean accepted = true;
         int offsetX = 0;
         Boolean toggle = null;
         Object result = null;
         switch (kind) {
            case 0: {
               LibraryUiState state = (LibraryUiState) this.target;
               int index = (Integer) arg;
               // Looks up the pending import at the given position and returns its path.
               return ((PendingImport) state.pendingImports.get(index)).path;
            }
            case 1: {
               Mutex lock = (Mutex) this.target;
               Throwable cause = (Throwable) arg;
               // The completion cause is ignored, and the lock is released with a null owner
               // whenever this runs.
               lock.unlock(null);
               return Unit.INSTANCE;
            }
            case 2: {
               ScrollHolder holder = (ScrollHolder) this.target;
               LayoutContext context = (LayoutContext) arg;
               ScrollPanelState state = holder.state;
               float offset = state.offset.value();
               // A measured offset is rounded, so 12.6 becomes 13. A NaN offset leaves the panel
               // at 0 when its phase is Open, and otherwise moves it fully off-screen by minus the
               // maximum drawer width in pixels.
               if (!Float.isNaN(offset)) {
                  offsetX = MathKt.roundToInt(offset);
               } else if ((ScrollPhase) state.phase.getValue() != ScrollPhase.Open) {
                  offsetX = -context.roundToPx(DrawerDefaults.MAXIMUM_WIDTH_DP);
               }
               // The horizontal offset goes into the high 32 bits, the vertical one stays 0.
               return new PackedOffset((long) offsetX << 32);
            }
            case 3: {
               InputDeviceViewModel viewModel = (InputDeviceViewModel) this.target;
               RuntimeSetupJobSnapshot snapshot = (RuntimeSetupJobSnapshot) arg;
               MutableStateFlow flow = viewModel.uiState;
               Object expected;
               ComponentsState current;
               // Compare-and-set retry loop: if another writer changes uiState between the read
               // and the write, the copy is rebuilt from the fresh value, so no concurrent update
               // is lost.
               do {
                  Object value;
                  expected = value = flow.getValue();
                  current = (ComponentsState) value;
               } while (!flow.compareAndSet(expected, ComponentsState.copy(current, null, null, null, null, PlanPhaseInfo.copy(current.components, snapshot), null, null, 223)));
               return Unit.INSTANCE;
            }
            case 4: {
               PageScrollHandler handler = (PageScrollHandler) this.target;
               float delta = (Float) arg;
               PagerState pager = handler.pagerState;
               // Converts the scroll delta into a whole number of pages.
               int pageDelta = MathKt.roundToInt(pager.pageSize() != 0 ? delta / pager.pageSize() : zero);
               // For example, delta 250 with page size 100 gives 2.5, which roundToInt makes 3.
               // The resulting page is then clamped by coercePage. A page size of zero gives no
               // page change.
               int page = pager.coercePage(pager.currentPage() + pageDelta);
               pager.targetPage.set(page);
               return Unit.INSTANCE;
            }
            case 5: {
               NodeCollector collector = (NodeCollector) this.target;
               TraversableNode node = (TraversableNode) arg;
               ElementInfo element = ((ElementNode) node).element;
               List collected = (List) collector.collected;
               // The list is created on the first node. Returning SkipSubtreeAndContinueTraversal
               // keeps the descendants of a collected node from being visited.
               if (collected != null) {
                  collected.add(element);
               } else {
                  collected = InfoBase.mutableListOf(new ElementInfo[]{element});
               }
               collector.collected = collected;
               return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            case 6:
               ((ValueConsumer) this.target).consume(arg);
               return Unit.INSTANCE;
            case 7: {
               EffectRecomposer recomposer = (EffectRecomposer) this.target;
               Throwable cause = (Throwable) arg;
               // Wrapping the cause keeps the original failure reachable through getCause.
               CancellationException cancellation = new CancellationException("Recomposer effect job completed");
               cancellation.initCause(cause);
               // Under stateLock, with a running job, the state moves to ShuttingDown, the job is
               // cancelled, the continuation is dropped, and a completion handler is registered on
               // the job. With no job, the close cause is stored and the state goes straight to
               // ShutDown.
               synchronized (recomposer.stateLock) {
                  Job runnerJob = recomposer.runnerJob;
                  if (runnerJob != null) {
                     MutableStateCell state = recomposer.state;
                     RecomposerState newState = RecomposerState.ShuttingDown;
                     state.updateState(null, newState);
                     runnerJob.cancel(cancellation);
                     recomposer.workContinuation = null;
                     runnerJob.invokeOnCompletion(new CompletionLambda(4, recomposer, cause));
                  } else {
                     recomposer.closeCause = cancellation;
                     MutableStateCell state = recomposer.state;
                     RecomposerState newState = RecomposerState.ShutDown;
                     state.updateState(null, newState);
                  }
               }
               return Unit.INSTANCE;
            }
            case 8:
               ((EventReceiver) this.target).handle((InputEvent) arg);
               return Unit.INSTANCE;
            case 9: {
               PositionTracker tracker = (PositionTracker) this.target;
               Coordinates coordinates = (Coordinates) arg;
               tracker.coordinates = coordinates;
               return Unit.INSTANCE;
            }
            case 10: {
               Context context = (Context) this.target;
               String name = ((File) arg).getName();
               // Only the file's name is passed on, so any parent directory of the argument is
               // dropped.
               return FileUtils.dataStoreFile(context, name);
            }
            case 11: {
               DownloadProgressSample sample = (DownloadProgressSample) this.target;
               RuntimeRecord status = (RuntimeRecord) arg;
               DownloadStatus phase = DownloadStatus.Downloading;
               // Copies the record with the sample's downloaded bytes, total bytes and rate, the
               // Downloading status and an empty message.
               return RuntimeRecords.copy(status, sample.downloadedBytes, sample.totalBytes, sample.bytesPerSecond, phase, "", 0L, 263);
            }
            case 12: {
               InstallEvent event = (InstallEvent) this.target;
               RuntimeRecord status = (RuntimeRecord) arg;
               // The VALIDATE step is shown as Verifying and every other step as Installing. The
               // first count slot gets the component's size, and the next two get zero.
               DownloadStatus phase = ((InstallingState) event).progress.equals(ValidationStep.VALIDATE) ? DownloadStatus.Verifying : DownloadStatus.Installing;
               return RuntimeRecords.copy(status, status.component.sizeBytes, 0L, 0L, phase, "", 0L, 263);
            }
            case 13: {
               Failed event = (Failed) this.target;
               RuntimeRecord status = (RuntimeRecord) arg;
               DownloadStatus phase = DownloadStatus.Failed;
               FailureReason reason = event.reason;
               String message;
               // Builds a readable message for each failure reason. Error lists are joined with ";
               // ", and verification, unsafe-archive and activation reasons map to fixed sentences
               // by type or enum ordinal.
               if (reason instanceof ManifestErrors) {
                  message = ListUtils.joinToString(((ManifestErrors) reason).errors, "; ", null, null, null, 62);
               } else if (reason instanceof VerificationFailure) {
                  VerificationResult verification = ((VerificationFailure) reason).result;
                  if (verification.equals(ArchiveCheckFailed.INSTANCE)) {
                     message = "Archive verification failed.";
                  } else if (verification instanceof SizeMismatch) {
                     message = "Downloaded archive size does not match the component manifest.";
                  } else {
                     if (!(verification instanceof HashMismatch)) {
                        // An unrecognised reason is reported, and null is returned instead of a
                        // record.
                        ReportUnexpected.report();
                        return result;
                     }
                     message = "Downloaded archive SHA-256 does not match the component manifest.";
                  }
               } else if (reason instanceof UnsafeArchive2) {
                  // Ordinals 0 to 10 each have a message matched by position, so reordering the
                  // reason enum changes which message is shown.
                  switch (((UnsafeArchive2) reason).reason.ordinal()) {
                     case 0:
                        message = "The archive contains an unsafe path.";
                        break;
                     case 1:
                        message = "The archive contains duplicate paths.";
                        break;
                     case 2:
                        message = "The archive contains a symbolic link.";
                        break;
                     case 3:
                        message = "The archive contains too many files.";
                        break;
                     case 4:
                        message = "The archive contains too many directories.";
                        break;
                     case 5:
                        message = "The archive exceeds its declared unpacked size.";
                        break;
                     case 6:
                        message = "The archive file count does not match the manifest.";
                        break;
                     case 7:
                        message = "The archive unpacked size does not match the manifest.";
                        break;
                     case 8:
                        message = "The archive contains a reserved path.";
                        break;
                     case 9:
                        message = "There is not enough storage to install this component.";
                        break;
                     case 10:
                        message = "The archive contains an unsupported entry type.";
                        break;
                     default:
                        ReportUnexpected.report();
                        return result;
                  }
               } else if (reason instanceof StorageErrors) {
                  message = ListUtils.joinToString(((StorageErrors) reason).errors, "; ", null, null, null, 62);
               } else if (reason instanceof ValidationErrors) {
                  message = ListUtils.joinToString(((ValidationErrors) reason).errors, "; ", null, null, null, 62);
               } else {
                  if (!(reason instanceof ActivationFailure)) {
                     ReportUnexpected.report();
                     return result;
                  }
                  // Stage ordinals map as follows: 0 is staging, 1 is extraction, 2 is the
                  // structure check and 3 is activation. Any other ordinal is reported and returns
                  // null.
                  int ordinal = ((ActivationFailure) reason).stage.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              ReportUnexpected.report();
                              return result;
                           }
                           message = "The component could not be activated.";
                        } else {
                           message = "The installed component structure is invalid.";
                        }
                     } else {
                        message = "The component archive could not be extracted.";
                     }
                  } else {
                     message = "The component staging directory could not be prepared.";
                  }
               }
               // The counts are zeroed, the status becomes Failed, and the message passes through
               // trimTo with a limit of 240.
               result = RuntimeRecords.copy(status, 0L, 0L, 0L, phase, StringChecks.trimTo(message, 240), 0L, 263);
               return result;
            }
            case 14: {
               ValueFilter filter = ((FilterNode) this.target).filter;
               // With no filter, every value is accepted.
               return filter != null ? filter.accepts(arg) : accepted;
            }
            case 15: {
               ScrollDeltaConsumer consumer = (ScrollDeltaConsumer) this.target;
               float delta = (Float) arg;
               IntState value = consumer.scrollValue;
               // The fractional part left over from the last step is carried into this one.
               float desired = value.getIntValue() + delta + consumer.remainder;
               // Example: value 10, max 20, remainder 0.3 and delta 12 give desired 22.3 and
               // clamped 20. Consumed is 10 and rounds to 10, so the value becomes 20 and the
               // remainder 0, and the clamped result 10 is returned instead of 12.
               float clamped = RangesKt.coerceIn(desired, 0.0F, consumer.maxValue.getIntValue());
               boolean inBounds = desired != clamped ? false : accepted;
               float consumed = clamped - value.getIntValue();
               int round = Math.round(consumed);
               value.setIntValue(value.getIntValue() + round);
               consumer.remainder = consumed - round;
               // Within range, the full delta is reported as consumed even though only its rounded
               // part was applied; the rest is kept in remainder.
               return !inBounds ? consumed : delta;
            }
            case 16: {
               OffsetMapper mapper = (OffsetMapper) this.target;
               Position position = (Position) arg;
               // Maps the packed position with the mapper's origin and scale and wraps the result
               // in a new Position.
               long mapped = mapper.mapOffset(mapper.origin, position.packed, mapper.scale);
               return new Position(mapped);
            }
            case 17: {
               SelectionController controller = (SelectionController) this.target;
               PointerInputChange change = (PointerInputChange) arg;
               long position = change.position;
               TextFieldState textState = (TextFieldState) controller.textState;
               LayoutResultHolder layoutResult;
               // Selection updates only when the field has focus, non-empty text and a laid-out
               // result. Only then is the pointer change consumed; otherwise it is left
               // unconsumed.
               if (textState.hasFocus() && textState.value().annotatedString.text.length() != 0 && (layoutResult = textState.layoutResult) != null && layoutResult.getLayout() != null) {
                  controller.updateSelection(textState.value(), position, false, ComponentValidator.WORD_SELECTION);
               } else {
                  accepted = false;
               }
               if (accepted) {
                  change.consume();
               }
               return Unit.INSTANCE;
            }
            case 18: {
               SnapshotFlowManager manager = (SnapshotFlowManager) this.target;
               SnapshotSubscription subscription = manager.subscription;
               Objects.requireNonNull(subscription);
               if (!Intrinsics.areEqual(manager.subscription, subscription)) {
                  Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
               }
               WatchSet workingWatchSet = manager.workingWatchSet;
               Object workingSoleWatchedObject = manager.workingSoleWatchedObject;
               // A single watched object is held alone and promoted to a WatchSet when a second
               // object arrives. Checks.fail guards the rule that the two fields are never set at
               // the same time.
               if (workingWatchSet == null) {
                  if (workingSoleWatchedObject == null) {
                     manager.workingSoleWatchedObject = arg;
                  } else {
                     WatchSet empty = WatchSets.EMPTY;
                     WatchSet watchSet = new WatchSet();
                     watchSet.add(workingSoleWatchedObject);
                     watchSet.add(arg);
                     manager.workingWatchSet = watchSet;
                     manager.workingSoleWatchedObject = null;
                  }
               } else {
                  if (workingSoleWatchedObject != null) {
                     Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                  }
                  workingWatchSet.add(arg);
               }
               return Unit.INSTANCE;
            }
            case 19: {
               BatchWriter writer = (BatchWriter) this.target;
               // Under the writer's lock, the pending batch and its key must be non-null. The
               // change set is created on first use and stored in the table under the key before
               // the value is recorded at the batch's current depth.
               synchronized (writer.lock) {
                  PendingBatch pending = writer.pending;
                  Objects.requireNonNull(pending);
                  Object key = pending.key;
                  Objects.requireNonNull(key);
                  int depth = pending.depth;
                  ChangeSet changes = pending.changes;
                  if (changes == null) {
                     changes = new ChangeSet();
                     pending.changes = changes;
                     pending.table.put(key, changes);
                  }
                  pending.record(arg, depth, key, changes);
               }
               return Unit.INSTANCE;
            }
            case 20: {
               VolumeKeyHandler handler = (VolumeKeyHandler) this.target;
               CodecHolder holder = CodecHolder.STATE_CODEC;
               StateEntry entry = (StateEntry) arg;
               // Passes the entry's current state value, together with its value encoded by the
               // shared STATE_CODEC.
               handler.invoke(entry.state.getValue(), holder.codec.encode(entry.value));
               return Unit.INSTANCE;
            }
            case 21: {
               Drawable drawable = (Drawable) this.target;
               DrawScope scope = (DrawScope) arg;
               Canvas canvas = scope.canvas;
               // The size packs the width into the high 32 bits and the height into the low 32 bits.
               drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                       (int) Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
               // The casts truncate toward zero, so a 100.7 by 50.2 size gives bounds 0, 0, 100,
               // 50. The drawable then draws onto the scope's canvas.
               drawable.draw(canvas);
               return Unit.INSTANCE;
            }
            case 22: {
               // Applies the supplied function to the stored payload.
               Payload payload = (Payload) this.target;
               ((Function1) arg).invoke(payload);
               return Unit.INSTANCE;
            }
            case 23: {
               TaskDispatcher dispatcher = (TaskDispatcher) this.target;
               TraversableNode node = (TraversableNode) arg;
               // A matching node has its data forwarded to the wrapped dispatcher and returns
               // TRUE. Any other node type goes to Errors.illegalState with a message.
               if (node instanceof TextContextMenuDataNode) {
                  dispatcher.invoke(((TextContextMenuDataNode) node).data);
                  result = Boolean.TRUE;
               } else {
                  Errors.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
               }
               return result;
            }
            case 24: {
               BoundedScroll scroll = (BoundedScroll) this.target;
               float delta = (Float) arg;
               FloatState offset = scroll.offset;
               float next = offset.getFloatValue() + delta;
               FloatState maxOffset = scroll.maxOffset;
               // Clamps the delta so the offset stays between 0 and maxOffset, and returns only
               // the part applied. Example: offset 80, max 100 and delta 30 give next 110, so
               // delta becomes 20 and the offset becomes 100.
               if (next > maxOffset.getFloatValue()) {
                  delta = maxOffset.getFloatValue() - offset.getFloatValue();
               } else if (next < 0.0F) {
                  delta = -offset.getFloatValue();
               }
               offset.setFloatValue(offset.getFloatValue() + delta);
               return delta;
            }
            case 25: {
               SemanticsReceiver receiver = (SemanticsReceiver) this.target;
               AutofillValue value = ((AutofillEvent) arg).value;
               // Only toggle values are handled: true sets On, false sets Off, and the case
               // returns true. Other autofill values return false and leave the semantics
               // unchanged.
               if (value.isToggle()) {
                  toggle = value.getToggleValue();
                  result = toggle;
               }
               if (result != null) {
                  ToggleState state = toggle.booleanValue() ? ToggleState.On : ToggleState.Off;
                  KProperty[] properties = SemanticsProperties.PROPERTIES;
                  SemanticsKey key = SemanticsKeys.TOGGLE_STATE;
                  KProperty property = SemanticsProperties.PROPERTIES[26];
                  receiver.set(key, state);
               } else {
                  accepted = false;
               }
               return accepted;
            }
            case 26: {
               CornerMarks marks = (CornerMarks) this.target;
               DrawScope scope = (DrawScope) arg;
               // Inset and arm length are each 16% of the smaller side, and the stroke is 2.6%. A
               // 200 by 300 size gives inset 32, length 32 and stroke 5.2.
               float inset = SizeUtils.minDimension(scope.getSize()) * 0.16F;
               float length = SizeUtils.minDimension(scope.getSize()) * 0.16F;
               float strokeWidth = SizeUtils.minDimension(scope.getSize()) * 0.026F;
               long color = ColorValue.withAlpha(0.62F, ColorValue.fromArgb((int) marks.color));
               // Points are packed as two floats: x in the high 32 bits, y in the low 32 bits.
               long insetBits = Float.floatToRawIntBits(inset);
               long topLeft = Float.floatToRawIntBits(inset) & 0xffffffffL | insetBits << 32;
               float far = inset + length;
               // Top-left mark: the first arm runs right from (inset, inset) to (inset + length,
               // inset), and the second runs down to (inset, inset + length).
               DrawScope.drawLine(scope, color, topLeft,
                       (long) Float.floatToRawIntBits(far) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                       strokeWidth, 0, 496);
               DrawScope.drawLine(scope, color,
                       (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                       (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(far) & 0xffffffffL,
                       strokeWidth, 0, 496);
               // The bottom-right mark starts at (width − inset, height − inset), which is (168,
               // 268) for a 200 by 300 size, with arms going left and up by length.
               float endX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset;
               float endY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - inset;
               long bottomRight = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
               float startX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - inset - length;
               float startY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - inset;
               // Horizontal arm ending at (136, 268).
               DrawScope.drawLine(scope, color, bottomRight,
                       (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                       strokeWidth, 0, 496);
               // Vertical arm ending at (168, 236).
               DrawScope.drawLine(scope, color, bottomRight,
                       (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY - length) & 0xffffffffL,
                       strokeWidth, 0, 496);
               return Unit.INSTANCE;
            }
            default: {
               ActionTarget dao = (ActionTarget) this.target;
               ActionArgument connection = (ActionArgument) arg;
               // Loads every work spec tagged runtime_component_download, with its tags and
               // prerequisites. One pass collects the ids, the two loaders then fill the maps, and
               // a second pass builds the WorkInfoPojo objects.
               QueryCursor cursor = connection.query("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
               ArrayList list;
               try {
                  cursor.bind("runtime_component_download", 1);
                  ArrayMap tagsMap = new ArrayMap(0);
                  ArrayMap prerequisitesMap = new ArrayMap(0);
                  // The first pass keys both maps by work spec id (column 0) with empty lists, so
                  // every id has a list before loadTags and loadPrerequisites run. reset then
                  // rewinds the cursor for the second pass.
                  while (cursor.moveToNext()) {
                     String tagKey = cursor.getString(0);
                     if (!tagsMap.containsKey(tagKey)) {
                        tagsMap.put(tagKey, new ArrayList<>());
                     }
                     String prerequisiteKey = cursor.getString(0);
                     if (!prerequisitesMap.containsKey(prerequisiteKey)) {
                        prerequisitesMap.put(prerequisiteKey, new ArrayList<>());
                     }
                  }
                  cursor.reset();
                  dao.loadTags(connection, tagsMap);
                  dao.loadPrerequisites(connection, prerequisitesMap);
                  list = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     String id = cursor.getString(0);
                     // Column indexes follow the order of the SELECT list, so adding or moving a
                     // column in the query means updating every index here.
                     WorkInfo.State state = WorkTypeConverters.intToState((int) cursor.getLong(1));
                     byte[] blob = cursor.getBlob(2);
                     Data empty = Data.EMPTY;
                     Data output = Data.fromByteArray(blob);
                     int runAttemptCount = (int) cursor.getLong(3);
                     int generation = (int) cursor.getLong(4);
                     long initialDelay = cursor.getLong(14);
                     long intervalDuration = cursor.getLong(15);
                     long flexDuration = cursor.getLong(16);
                     BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) cursor.getLong(17));
                     long backoffDelayDuration = cursor.getLong(18);
                     long lastEnqueueTime = cursor.getLong(19);
                     int periodCount = (int) cursor.getLong(20);
                     long nextScheduleTimeOverride = cursor.getLong(21);
                     int stopReason = (int) cursor.getLong(22);
                     NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) cursor.getLong(5));
                     // work-runtime 2.9.1 has no network request type: the column is read and left unused.
                     byte[] requiredNetworkRequest = cursor.getBlob(6);
                     boolean requiresCharging = (int) cursor.getLong(7) != 0;
                     boolean requiresDeviceIdle = (int) cursor.getLong(8) != 0;
                     boolean requiresBatteryNotLow = (int) cursor.getLong(9) != 0;
                     boolean requiresStorageNotLow = (int) cursor.getLong(10) != 0;
                     long triggerContentUpdateDelay = cursor.getLong(11);
                     long triggerMaxContentDelay = cursor.getLong(12);
                     Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(cursor.getBlob(13));
                     Constraints constraints = new Constraints(requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                     Object tagsValue = MapUtils.getOrEmpty(cursor.getString(0), tagsMap);
                     Objects.requireNonNull(tagsValue);
                     List tags = (List) tagsValue;
                     Object prerequisitesValue = MapUtils.getOrEmpty(cursor.getString(0), prerequisitesMap);
                     Objects.requireNonNull(prerequisitesValue);
                     List prerequisites = (List) prerequisitesValue;
                     list.add(new WorkSpec.WorkInfoPojo(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, prerequisites));
                  }
               } finally {
                  // The finally block closes the cursor even when a read or a loader throws.
                  cursor.close();
               }
               return list;
            }
         }
      } catch (Throwable thrown) {
         // The outer throw is never reached, because sneakyThrow always throws; writing it lets
         // invoke end without a return value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable propagates
      // unchanged whether it is checked or not.
      throw (T) thrown;
   }
}
