/*
 * Draws one download task as a Compose-style UI and wires its action callbacks. Kind 0 builds a
 * padded column with the component name, the version, the status, optional progress and rate
 * lines, an optional error line and a row of buttons chosen by the task's status. Any other kind
 * runs inside an item scope and hands the task and all five callbacks to
 * RuntimeDownloadsKt.showDownloadActions. Both paths check the changed flags first and skip to the
 * group end when the composer has nothing to redo, and each click lambda is remembered and rebuilt
 * only when its callback or the task instance changes.
 */
package unnamed;

import com.normebex.emucorep.R;

import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Function3 invoked with a scope, the composer and the changed-flags Integer; kind picks which
 * layout runs, and the record and callbacks are fixed at construction.
 */
public final class DownloadTaskContent implements Function3 {
    /**
     * 0 selects the full column layout; every other value selects the delegating item-scope
     * branch.
     */
    public final int kind;
    /**
     * Its instance identity is a key for the remembered progress and button lambdas, so passing a
     * new record object rebuilds them on the next pass.
     */
    public final RuntimeRecord task;
    /**
     * None of the five callbacks is called directly here; each one is wrapped with the task in a
     * TaskActionLambda and attached to a button.
     */
    public final Function1 onPause;
    public final Function1 onRetry;
    public final Function1 onResume;
    public final Function1 onDelete;
    public final Function1 onCancel;

    public DownloadTaskContent(RuntimeRecord task, Function1 onPause, Function1 onRetry, Function1 onResume, Function1 onDelete, Function1 onCancel, int kind) {
        this.kind = kind;
        this.task = task;
        this.onPause = onPause;
        this.onRetry = onRetry;
        this.onResume = onResume;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
    }

    /**
     * Returns Unit after drawing or skipping, or null when a status ordinal falls outside the
     * handled values and ReportUnexpected.unreachable returns.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    RuntimeRecord task = this.task;
                    // Read up front; it is drawn only in the Failed state and only when it is not
                    // blank.
                    String errorMessage = task.failureMessage;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    ComposeComposer composer = (ComposeComposer) composerArg;
                    // The cast throws ClassCastException on a non-Integer argument, and unboxing
                    // throws NullPointerException on null.
                    int changed = (Integer) changedArg;
                    // Calling getClass throws NullPointerException when the scope is null.
                    scope.getClass();
                    // shouldExecute gets bit 0 of the flags and whether the 0x11 bits differ from
                    // 16: flags 16 give (0, false), flags 17 give (1, true) and flags 0 give (0,
                    // true). When it returns false, the else branch calls skipToGroupEnd instead
                    // of redrawing.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
                        // The column has 20 units of padding on every side.
                        UiModifier padded = LayoutModifiers.padding(modifierRoot, 20.0F);
                        // Column children are spaced 10 units apart and aligned to the start edge.
                        ColumnPolicy columnPolicy = ColumnLayout.policy(
                                new SpacedArrangement(10.0F, true, new CommonLambda(1)), Alignments.START, composer, 6);
                        // The key hash, the locals and the materialized modifier are captured
                        // before the node starts so that they can be written into it below.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                        UiNodeSetters.INSTANCE.getClass();
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        // On first composition a node is created with the shared constructor; on
                        // recomposition the existing node at this position is reused and only the
                        // setters below update it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node's measure policy, locals, key hash and modifier are written
                        // through Updater in this order, with the reuse hook installed by
                        // Updater.init before the modifier.
                        Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocalMap = UiNodeSetters.SET_LOCALS;
                        Updater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = UiNodeSetters.SET_HASH;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        Function1 onAttach = UiNodeSetters.SET_REUSE;
                        Updater.init(composer, onAttach);
                        Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                        Updater.set(setModifier, composer, columnModifier);
                        RuntimeComponent release = task.component;
                        long etaSeconds = task.etaSeconds;
                        DownloadStatus status = task.status;
                        // The name comes from a string resource picked by the component type, so
                        // it follows the current locale.
                        String componentName = StringResources.get(RuntimeDownloadsKt.getComponentNameRes(release.type), composer);
                        TextStyle titleStyle = AppTheme.typography(composer).titleMedium;
                        TextKit.text(componentName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
                        // The version line uses the theme's variant color, and release.version is
                        // the only format argument.
                        TextKit.text(StringResources.format(R.string.runtime_download_task_version, new Object[]{release.version}, composer),
                                null, AppTheme.colors(composer).variant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        int statusRes;
                        // Maps the nine status ordinals to their label resources; for example,
                        // ordinal 2 shows runtime_download_status_paused. Any other ordinal ends
                        // the lambda with null after ReportUnexpected.unreachable.
                        switch (status.ordinal()) {
                            case 0:
                                statusRes = R.string.runtime_download_status_queued;
                                break;
                            case 1:
                                statusRes = R.string.runtime_download_status_downloading;
                                break;
                            case 2:
                                statusRes = R.string.runtime_download_status_paused;
                                break;
                            case 3:
                                statusRes = R.string.runtime_download_status_waiting_network;
                                break;
                            case 4:
                                statusRes = R.string.runtime_download_status_verifying;
                                break;
                            case 5:
                                statusRes = R.string.runtime_download_status_installing;
                                break;
                            case 6:
                                statusRes = R.string.runtime_download_status_completed;
                                break;
                            case 7:
                                statusRes = R.string.runtime_download_status_failed;
                                break;
                            case 8:
                                statusRes = R.string.runtime_download_status_cancelled;
                                break;
                            default:
                                ReportUnexpected.unreachable();
                                return null;
                        }
                        String statusText = StringResources.get(statusRes, composer);
                        long primaryColor = AppTheme.colors(composer).primary;
                        // The status label is drawn in the theme's primary color.
                        TextKit.text(statusText, null, primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        Object empty = ComposerConstants.EMPTY;
                        DownloadStatus downloading = DownloadStatus.Downloading;
                        // Progress is shown only while the task is downloading, paused or waiting
                        // for the network. The other states still open and close an empty replace
                        // group under a different key, so every branch contributes one group.
                        if (status != downloading && status != DownloadStatus.Paused && status != DownloadStatus.WaitingForNetwork) {
                            composer.startReplaceGroup(379052714);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(377695782);
                            // The progress supplier is rebuilt only when a different task instance
                            // arrives or when the slot still holds the EMPTY sentinel on first
                            // composition.
                            boolean taskChanged = composer.changedInstance(task);
                            Object progressLambda = composer.rememberedValue();
                            if (taskChanged || progressLambda == empty) {
                                progressLambda = new SelectorLambda(10, task);
                                composer.updateRememberedValue(progressLambda);
                            }
                            Function0 progress = (Function0) progressLambda;
                            UiModifier fullWidth = Sizing.fillMaxWidth(modifierRoot, 1.0F);
                            // A full-width linear indicator that reads the task's progress through
                            // the remembered SelectorLambda.
                            ProgressIndicators.linear(progress, fullWidth, 0L, 0L, 0, 0.0F, null, composer, 48);
                            // The percentage is truncated, not rounded: a progress of 0.756 gives
                            // 75. The downloaded and total byte counts both go through formatSize.
                            String progressText = StringResources.format(R.string.runtime_download_task_progress,
                                    new Object[]{(int) (task.progress() * 100.0F), RuntimeDownloadsKt.formatSize(task.downloadedBytes),
                                            RuntimeDownloadsKt.formatSize(release.sizeBytes)}, composer);
                            TextStyle bodyStyle = AppTheme.typography(composer).bodyMedium;
                            TextKit.text(progressText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
                            // Speed and ETA appear only in the Downloading state; paused and
                            // waiting tasks get an empty group with their own key instead.
                            if (status == downloading) {
                                composer.startReplaceGroup(378336738);
                                String speed = RuntimeDownloadsKt.formatSize(task.bytesPerSecond);
                                String eta;
                                // An ETA of zero or less means there is no estimate yet, so the
                                // estimating string is shown instead of a time.
                                if (etaSeconds > 0L) {
                                    // This empty keyed group pairs with the keyed group used on
                                    // the estimating branch, so both branches open one group.
                                    composer.startReplaceGroup(378549584);
                                    composer.endGroup(false);
                                    // Example: etaSeconds 3725 gives hours 1, minutes 125 / 60 = 2
                                    // and seconds 5, shown as 1:02:05. etaSeconds 125 gives 0, 2
                                    // and 5, shown as 2:05.
                                    long hours = etaSeconds / 3600L;
                                    long minutes = etaSeconds % 3600L / 60L;
                                    long seconds = etaSeconds % 60L;
                                    // H:MM:SS once an hour or more remains, otherwise M:SS
                                    eta = hours > 0L
                                            ? String.format(Locale.getDefault(), "%d:%02d:%02d",
                                            Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes),
                                            Long.valueOf(seconds)}, 3))
                                            : String.format(Locale.getDefault(), "%d:%02d",
                                            Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                                } else {
                                    // The estimating text is fetched through a helper that is
                                    // passed its own group key, matching the keyed group opened in
                                    // the other branch.
                                    eta = StringHelpers.groupedString(composer, 378647916, R.string.runtime_download_eta_estimating, composer, false);
                                }
                                // The rate line combines the formatted speed and the ETA through
                                // the runtime_download_task_rate resource and is drawn in the
                                // variant color.
                                String rateText = StringResources.format(R.string.runtime_download_task_rate, new Object[]{speed, eta}, composer);
                                TextStyle rateStyle = AppTheme.typography(composer).bodyMedium;
                                long variantColor = AppTheme.colors(composer).variant;
                                TextKit.text(rateText, null, variantColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, rateStyle, composer, 0, 0, 131066);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(379038826);
                                composer.endGroup(false);
                            }
                            // Closes the progress replace group opened above for the Downloading,
                            // Paused and WaitingForNetwork states.
                            composer.endGroup(false);
                        }
                        // Error text needs both the Failed state and a non-blank message; a failed
                        // task with a blank message shows nothing extra.
                        if (status == DownloadStatus.Failed && !StringsKt.isBlank(errorMessage)) {
                            composer.startReplaceGroup(379147760);
                            long errorColor = AppTheme.colors(composer).error;
                            TextStyle errorStyle = AppTheme.typography(composer).bodyMedium;
                            TextKit.text(errorMessage, null, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(379357258);
                            composer.endGroup(false);
                        }
                        // A second node, a row with 8-unit spacing and top alignment, holds the
                        // action buttons and is set up the same way as the column.
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new CommonLambda(1)), Alignments.TOP, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalScope();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocalMap, composer, rowLocalMap);
                        // The helper receives the row's key hash, its setter and the reuse hook,
                        // which the column wrote through two separate Updater calls.
                        StringHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                        Updater.set(setModifier, composer, rowModifier);
                        int ordinal = status.ordinal();
                        Function1 onRetry = this.onRetry;
                        Function1 onCancel = this.onCancel;
                        // Buttons depend on the status ordinal. Queued, downloading, waiting,
                        // verifying and installing tasks get pause and retry buttons. A paused
                        // task gets resume and retry. Completed and cancelled tasks get a single
                        // onCancel button, a failed task gets delete and cancel, and anything else
                        // reports unreachable and returns null.
                        switch (ordinal) {
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                            case 5:
                                {
                                    composer.startReplaceGroup(-520532027);
                                    Function1 onPause = this.onPause;
                                    // The non-short-circuit | makes both change checks run on
                                    // every pass, so the number of composer reads stays the same
                                    // whether or not the first key changed.
                                    boolean pauseChanged = composer.changed(onPause) | composer.changedInstance(task);
                                    // rememberedValue takes no key, so remembered lambdas are
                                    // matched by call order; the pause lambda must stay before the
                                    // retry lambda in this group.
                                    Object pauseLambda = composer.rememberedValue();
                                    if (pauseChanged || pauseLambda == empty) {
                                        // Each TaskActionLambda pairs one callback with the task;
                                        // the third argument is a per-button kind, here 6 for the
                                        // pause button.
                                        pauseLambda = new TaskActionLambda(onPause, task, 6);
                                        composer.updateRememberedValue(pauseLambda);
                                    }
                                    Buttons.outlined((Function0) pauseLambda, null, false, null, null, null, null,
                                            Buttons.runningPrimaryLabel, composer, 805306368, 510);
                                    boolean retryChanged = composer.changed(onRetry) | composer.changedInstance(task);
                                    Object retryLambda = composer.rememberedValue();
                                    if (retryChanged || retryLambda == empty) {
                                        // Retry uses kind 0 in this branch but kind 2 in the
                                        // paused branch, so each branch builds its own lambda.
                                        retryLambda = new TaskActionLambda(onRetry, task, 0);
                                        composer.updateRememberedValue(retryLambda);
                                    }
                                    Buttons.text((Function0) retryLambda, null, false, null, null, null,
                                            Buttons.runningSecondaryLabel, composer, 805306368, 510);
                                    composer.endGroup(false);
                                    break;
                                }
                            case 2:
                                {
                                    // A paused task gets a filled resume button as its primary
                                    // action instead of an outlined pause button.
                                    composer.startReplaceGroup(-520097717);
                                    Function1 onResume = this.onResume;
                                    boolean resumeChanged = composer.changed(onResume) | composer.changedInstance(task);
                                    Object resumeLambda = composer.rememberedValue();
                                    if (resumeChanged || resumeLambda == empty) {
                                        resumeLambda = new TaskActionLambda(onResume, task, 1);
                                        composer.updateRememberedValue(resumeLambda);
                                    }
                                    Buttons.filled((Function0) resumeLambda, null, false, null, null, null, null, null,
                                            Buttons.pausedPrimaryLabel, composer, 805306368, 510);
                                    boolean retryChanged = composer.changed(onRetry) | composer.changedInstance(task);
                                    Object retryLambda = composer.rememberedValue();
                                    if (retryChanged || retryLambda == empty) {
                                        retryLambda = new TaskActionLambda(onRetry, task, 2);
                                        composer.updateRememberedValue(retryLambda);
                                    }
                                    Buttons.text((Function0) retryLambda, null, false, null, null, null,
                                            Buttons.pausedSecondaryLabel, composer, 805306368, 510);
                                    composer.endGroup(false);
                                    break;
                                }
                            case 6:
                            case 8:
                                {
                                    // Completed and cancelled tasks offer only a text button bound
                                    // to onCancel, built with kind 5.
                                    composer.startReplaceGroup(-519192517);
                                    boolean cancelChanged = composer.changed(onCancel) | composer.changedInstance(task);
                                    Object cancelLambda = composer.rememberedValue();
                                    if (cancelChanged || cancelLambda == empty) {
                                        cancelLambda = new TaskActionLambda(onCancel, task, 5);
                                        composer.updateRememberedValue(cancelLambda);
                                    }
                                    Buttons.text((Function0) cancelLambda, null, false, null, null, null,
                                            Buttons.finishedLabel, composer, 805306368, 510);
                                    composer.endGroup(false);
                                    break;
                                }
                            case 7:
                                {
                                    composer.startReplaceGroup(-519669235);
                                    Function1 onDelete = this.onDelete;
                                    // A failed task gets delete as the filled primary action with
                                    // kind 3 and cancel as the text action with kind 4.
                                    boolean deleteChanged = composer.changed(onDelete);
                                    boolean deleteOrTaskChanged = deleteChanged | composer.changedInstance(task);
                                    Object deleteLambda = composer.rememberedValue();
                                    if (deleteOrTaskChanged || deleteLambda == empty) {
                                        deleteLambda = new TaskActionLambda(onDelete, task, 3);
                                        composer.updateRememberedValue(deleteLambda);
                                    }
                                    Buttons.filled((Function0) deleteLambda, null, false, null, null, null, null, null,
                                            Buttons.failedPrimaryLabel, composer, 805306368, 510);
                                    boolean cancelChanged = composer.changed(onCancel) | composer.changedInstance(task);
                                    Object cancelLambda = composer.rememberedValue();
                                    if (cancelChanged || cancelLambda == empty) {
                                        cancelLambda = new TaskActionLambda(onCancel, task, 4);
                                        composer.updateRememberedValue(cancelLambda);
                                    }
                                    Buttons.text((Function0) cancelLambda, null, false, null, null, null,
                                            Buttons.failedSecondaryLabel, composer, 805306368, 510);
                                    composer.endGroup(false);
                                    break;
                                }
                            default:
                                // This branch still opens and closes a group before reporting the
                                // unexpected ordinal.
                                composer.startReplaceGroup(814484653);
                                composer.endGroup(false);
                                ReportUnexpected.unreachable();
                                return null;
                        }
                        // These two endGroup(true) calls close the row node and then the column
                        // node, matching the two startReusableNode calls.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // With nothing to redo, the composer jumps to the end of this group
                        // without drawing again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Other kinds render inside an item scope and delegate the whole card to
                    // showDownloadActions, passing RuntimeRecord.STABILITY after the composer.
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposeComposer composer = (ComposeComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // This uses the same flag test as kind 0: bit 0 and whether the 0x11 bits
                    // differ from 16.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        int stability = RuntimeRecord.STABILITY;
                        RuntimeDownloadsKt.showDownloadActions(this.task, this.onPause, this.onRetry, this.onResume, this.onDelete, this.onCancel, composer, stability);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
