/*
 * Builds the runtime downloads screen with Compose-style composables. showRuntimeDownloads obtains
 * the Flusher view model, collects its state and binds the view model's actions as remembered
 * function references, then passes them to showDownloadsContent, which draws an optional back
 * handler, a header and, when state.detail is set, a help dialog. Smaller composables draw a
 * status banner card, a component picker that preselects an item, one download row with its status
 * or download button, a card of task actions, and pill-shaped labels, while getStatusMessageRes,
 * getComponentNameRes and formatSize supply text. Every composable starts a restart group, folds
 * each argument's change state into a dirty bitmask, skips its body when the composer allows, and
 * registers a restart block holding the same arguments. Groups and nodes opened inside a body must
 * be closed in the same order, because the composer tracks them by call sequence.
 */
package unnamed;

import com.normebex.emucorep.R;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

/**
 * Holds only static members: two ordinal-to-resource lookups, a size formatter, one regex and the
 * composables of the downloads screen. Each composable takes the composer and a changed-flags int
 * from its caller.
 */
public abstract class RuntimeDownloadsKt {
    /**
     * Matches a maximal run of decimal digits or a maximal run of ASCII letters, so findAll over
     * "v2rc10" yields v, 2, rc, 10. Any other character, such as a dot or a dash, separates tokens
     * and is never part of a match.
     */
    public static final Regex tokenPattern = new Regex("[0-9]+|[A-Za-z]+");

    /**
     * Picks a string resource by the status's ordinal, so the case order must track the
     * declaration order of StatusMessage; reordering that enum silently swaps the messages. An
     * ordinal outside 0 to 4 reaches Unreachable.noWhenBranch, and 0 is returned only if that call
     * returns.
     */
    public static final int getStatusMessageRes(StatusMessage statusMessage) {
        switch (statusMessage.ordinal()) {
            case 0:
                return R.string.runtime_download_status_loading_manifest;
            case 1:
                return R.string.runtime_download_status_available;
            case 2:
                return R.string.runtime_download_status_manifest_missing;
            case 3:
                return R.string.runtime_download_status_manifest_invalid;
            case 4:
                return R.string.runtime_download_status_catalog_timeout;
            default:
                Unreachable.noWhenBranch();
                return 0;
        }
    }

    /**
     * Same ordinal-keyed mapping for ComponentType across twelve cases, 0 to 11. A constant added
     * to the enum without a case here falls into the default branch.
     */
    public static final int getComponentNameRes(ComponentType componentType) {
        switch (componentType.ordinal()) {
            case 0:
                return R.string.runtime_component_root_filesystem;
            case 1:
                return R.string.component_translation_layer;
            case 2:
                return R.string.component_compatibility_layer;
            case 3:
                return R.string.runtime_component_dxvk;
            case 4:
                return R.string.runtime_component_vkd3d_proton;
            case 5:
                return R.string.runtime_component_wined3d;
            case 6:
                return R.string.runtime_component_turnip;
            case 7:
                return R.string.runtime_component_vortek;
            case 8:
                return R.string.runtime_component_virgl;
            case 9:
                return R.string.runtime_component_angle;
            case 10:
                return R.string.runtime_component_audio_bridge;
            case 11:
                return R.string.runtime_component_input_bridge;
            default:
                Unreachable.noWhenBranch();
                return 0;
        }
    }

    /**
     * Draws a card whose content shows messageRes and wires onAction. Each argument gets a slot in
     * dirty: 4 means changed and 2 unchanged for messageRes, 32 and 16 for onAction, OR-ed with
     * the caller's changed bits.
     */
    public static final void showStatusBanner(final int messageRes, final int changed, final Function0 onAction, ComposeComposer composer) {
        composer.startRestartGroup(1222010465);
        int dirty = (composer.changed(messageRes) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16);
        // Masking with 19 keeps the values 1, 2 and 16, and the body is skipped only when the
        // result equals 18 (2 plus 16). For example, messageRes unchanged and onAction changed
        // gives 2|32 = 34, which masks to 2, not 18, so the card is drawn again.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // ScreenContentLambda captures both messageRes and onAction, which is why both take
            // part in the skip check above.
            UiComponents.scaffold(null, null, CardColors.elevated(AnimationKit.colors(composer)), null, ComposeRuntime.composableLambda(1281988051, new ScreenContentLambda(messageRes, onAction), composer), composer, 196608, 27);
        } else {
            composer.skipToGroupEnd();
        }
        // With no restart scope returned there is nothing to register; otherwise the block, built
        // from the same arguments and the incoming changed value, is stored for recomposing this
        // group on its own.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new StatusBanner(messageRes, onAction, changed);
    }

    /**
     * Builds a card for choosing among the items of one component type. componentType is compared
     * by ordinal, items and tasks by equality, canDownload by value and onDownload by instance.
     */
    public static final void showComponentPicker(final ComponentType componentType, final List items, final List tasks, final boolean canDownload, final Function1 onDownload, ComposeComposer composer, final int changed) {
        Object next;
        composer.startRestartGroup(-1118545547);
        int dirty = changed | (composer.changed(componentType.ordinal()) ? 4 : 2) | (composer.changed(items) ? 32 : 16) | (composer.changed(tasks) ? 256 : 128)
                | (composer.changed(canDownload) ? 2048 : 1024) | (composer.changedInstance(onDownload) ? 16384 : 8192);
        // 9362 is the sum of the five unchanged values 2, 16, 128, 1024 and 8192, and the mask
        // 9363 adds the lowest bit, so any slot marked changed or undecided forces the body to
        // run.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // (dirty & 14) == 4 means componentType was reported changed, so switching types
            // replaces the remembered flag with a fresh false; otherwise the flag survives
            // recompositions.
            boolean invalid = (dirty & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            // expandedState starts false and is handed to PickerContent; nothing in this function
            // reads it.
            MutableState expandedState = (MutableState) rememberedValue;
            // First item whose component already has a completed download task.
            Iterator it = items.iterator();
            // The labelled loop lets the inner do-while give up on the current item with continue
            // outer once tasks run out without a match. A task with the same componentId and
            // status Completed ends the search with next holding that item, and running off the
            // end of items leaves next null.
            outer:
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                ComponentEntry downloadItem = (ComponentEntry) next;
                // An empty tasks list skips the task scan for each item, so no item counts as
                // installed.
                if (tasks != null && tasks.isEmpty()) {
                    continue;
                }
                Iterator it2 = tasks.iterator();
                RuntimeRecord downloadTask;
                do {
                    if (!it2.hasNext()) {
                        continue outer;
                    }
                    downloadTask = (RuntimeRecord) it2.next();
                } while (!downloadTask.component.componentId.equals(downloadItem.component.componentId) || downloadTask.status != DownloadStatus.Completed);
                break;
            }
            // installedItem is null when no listed component has a completed task; both it and the
            // chosen selectedItem are passed to PickerContent.
            final ComponentEntry installedItem = (ComponentEntry) next;
            ComponentEntry selectedItem;
            if (installedItem == null) {
                // Otherwise the recommended item, then the first one.
                Object recommended = null;
                Iterator it3 = items.iterator();
                while (it3.hasNext()) {
                    Object candidate = it3.next();
                    if (((ComponentEntry) candidate).component.recommended) {
                        recommended = candidate;
                        break;
                    }
                }
                selectedItem = (ComponentEntry) recommended;
                if (selectedItem == null) {
                    // ListUtils.first is reached only when no item is recommended. With items A, B
                    // (recommended), C and no completed task, B is chosen; with none recommended,
                    // A is.
                    selectedItem = (ComponentEntry) ListUtils.first(items);
                }
            } else {
                selectedItem = installedItem;
            }
            UiComponents.scaffold(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, CardColors.elevated(AnimationKit.colors(composer)), null, ComposeRuntime.composableLambda(187451715, new PickerContent(expandedState, componentType, selectedItem, installedItem, items, tasks, canDownload, onDownload), composer), composer, 196608, 26);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ComponentPickerContent(componentType, items, tasks, canDownload, onDownload, changed);
    }

    /**
     * Entry point of the screen: resolves the view model unless it can be reused, collects its
     * state, binds ten view-model methods as remembered function references and delegates all
     * drawing to showDownloadsContent.
     */
    public static final void showRuntimeDownloads(Function0 onBack, Flusher viewModel, ComposeComposer composer, int changed) {
        // getClass() on a null onBack throws NullPointerException before any group is started, so
        // a missing back callback fails at the call site.
        onBack.getClass();
        composer.startRestartGroup(-1596672620);
        // 0x10 marks the viewModel slot as unchanged without comparing it, so only onBack and the
        // lowest bit decide whether the body can be skipped.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 0x10;
        Flusher resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startDefaults();
            int contentFlags;
            // When the caller sets the lowest bit and the composer reports defaults still valid,
            // the viewModel argument is reused and the default lookup is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x70 drops the viewModel slot, leaving only onBack's bits to be
                // forwarded.
                contentFlags = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                // Otherwise the view model comes from the current ViewModelStoreOwner, created or
                // fetched with that owner's default creation extras; with no owner an error is
                // reported instead.
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
                if (owner == null) {
                    Logger2.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = StateKit.defaultExtras(owner);
                resolvedViewModel = (Flusher) ResourceKit.viewModel(Reflection.kotlinClass(Flusher.class), owner, null, extras, composer);
                contentFlags = dirty & ~0x70;
            }
            composer.endDefaults();
            // collectAsState subscribes to resolvedViewModel.state, so a new value recomposes this
            // scope and the body reads the latest DownloadsState.
            DownloadsState value = (DownloadsState) ComposeRuntime.collectAsState(resolvedViewModel.state, composer).getValue();
            boolean changed1 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // Each callback is a bound method reference kept in the composer's remembered slots
            // and rebuilt only when the view model instance changes, so showDownloadsContent
            // receives the same objects across recompositions and its instance checks can report
            // them unchanged. The remembered reads happen in a fixed order that must be the same
            // on every composition; inserting or reordering one shifts every later slot.
            if (changed1 || rememberedValue == empty) {
                // The name and signature strings identify the bound method: "()V" takes no
                // argument, while the String-taking actions below carry "(Ljava/lang/String;)V".
                ActionReference reference = new ActionReference(0, resolvedViewModel, Flusher.class, "refreshDeviceCompatibility", "refreshDeviceCompatibility()V", 0, 9);
                composer.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            Function0 onRefreshCompatibility = (Function0) (FunctionReferenceBase) rememberedValue;
            boolean changed2 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                ActionReference reference = new ActionReference(0, resolvedViewModel, Flusher.class, "refreshManifest", "refreshManifest()V", 0, 11);
                composer.updateRememberedValue(reference);
                rememberedValue2 = reference;
            }
            Function0 onRefreshManifest = (Function0) (FunctionReferenceBase) rememberedValue2;
            boolean changed3 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                // enqueue, pause, resume, cancel, retry and remove each take one String, so the
                // row UI supplies a String per call.
                StateActionHandler handler = new StateActionHandler(1, resolvedViewModel, Flusher.class, "enqueue", "enqueue(Ljava/lang/String;)V", 0, 11);
                composer.updateRememberedValue(handler);
                rememberedValue3 = handler;
            }
            Function1 onEnqueue = (Function1) (FunctionReferenceBase) rememberedValue3;
            boolean changed4 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                StateActionHandler handler = new StateActionHandler(1, resolvedViewModel, Flusher.class, "pause", "pause(Ljava/lang/String;)V", 0, 12);
                composer.updateRememberedValue(handler);
                rememberedValue4 = handler;
            }
            Function1 onPause = (Function1) (FunctionReferenceBase) rememberedValue4;
            boolean changed5 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                StateActionHandler handler = new StateActionHandler(1, resolvedViewModel, Flusher.class, "resume", "resume(Ljava/lang/String;)V", 0, 13);
                composer.updateRememberedValue(handler);
                rememberedValue5 = handler;
            }
            Function1 onResume = (Function1) (FunctionReferenceBase) rememberedValue5;
            boolean changed6 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                StateActionHandler handler = new StateActionHandler(1, resolvedViewModel, Flusher.class, "cancel", "cancel(Ljava/lang/String;)V", 0, 14);
                composer.updateRememberedValue(handler);
                rememberedValue6 = handler;
            }
            Function1 onCancel = (Function1) (FunctionReferenceBase) rememberedValue6;
            boolean changed7 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                StateActionHandler handler = new StateActionHandler(1, resolvedViewModel, Flusher.class, "retry", "retry(Ljava/lang/String;)V", 0, 15);
                composer.updateRememberedValue(handler);
                rememberedValue7 = handler;
            }
            Function1 onRetry = (Function1) (FunctionReferenceBase) rememberedValue7;
            boolean changed8 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                StateActionHandler handler = new StateActionHandler(1, resolvedViewModel, Flusher.class, "remove", "remove(Ljava/lang/String;)V", 0, 16);
                composer.updateRememberedValue(handler);
                rememberedValue8 = handler;
            }
            Function1 onRemove = (Function1) (FunctionReferenceBase) rememberedValue8;
            boolean changed9 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed9 || rememberedValue9 == empty) {
                // showComponentHelp is the only bound method whose parameter is a
                // RuntimeComponentHelp rather than a String; dismissComponentHelp below takes
                // none.
                StateActionHandler handler = new StateActionHandler(1, resolvedViewModel, Flusher.class, "showComponentHelp", "showComponentHelp(Lcom/normebex/emucorep/ui/downloads/RuntimeComponentHelp;)V", 0, 17);
                composer.updateRememberedValue(handler);
                rememberedValue9 = handler;
            }
            Function1 onShowHelp = (Function1) (FunctionReferenceBase) rememberedValue9;
            boolean changed10 = composer.changedInstance(resolvedViewModel);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed10 || rememberedValue10 == empty) {
                ActionReference reference = new ActionReference(0, resolvedViewModel, Flusher.class, "dismissComponentHelp", "dismissComponentHelp()V", 0, 10);
                composer.updateRememberedValue(reference);
                rememberedValue10 = reference;
            }
            // (contentFlags << 3) & 0x70 moves onBack's slot from values 2, 4, 8 to 16, 32, 64,
            // its slot as the second parameter of showDownloadsContent; onBack changed (4) becomes
            // 32, the changed value there. Other slots are left zero so the callee compares them
            // itself.
            showDownloadsContent(value, onBack, onRefreshCompatibility, onRefreshManifest, onEnqueue, onPause, onResume, onCancel, onRetry, onRemove, onShowHelp, (Function0) (FunctionReferenceBase) rememberedValue10, composer, (contentFlags << 3) & 0x70);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the incoming viewModel is kept so the restart block below has a value
            // to capture.
            resolvedViewModel = viewModel;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // resolvedViewModel, rather than the original argument, is captured for the restart.
        endRestartGroup.block = new ComposableLambda2(changed, 7, onBack, resolvedViewModel);
    }

    /**
     * Draws the screen from an already collected DownloadsState. Ten parameters, from state to
     * onRemove, fill dirty's three-bit slots above the lowest bit, so onShowHelp and onDismissHelp
     * get their own word, dirty2.
     */
    public static final void showDownloadsContent(DownloadsState state, Function0 onBack, final Function0 onRefreshCompatibility, Function0 onRefreshManifest, final Function1 onEnqueue, final Function1 onPause, final Function1 onResume, final Function1 onCancel, final Function1 onRetry, final Function1 onRemove, final Function1 onShowHelp, Function0 onDismissHelp, ComposeComposer composer, int changed) {
        int dirty;
        // Every argument except onBack is null-checked with getClass(); onBack may be null, which
        // leaves out the back handler below.
        state.getClass();
        onRefreshCompatibility.getClass();
        onRefreshManifest.getClass();
        onEnqueue.getClass();
        onPause.getClass();
        onResume.getClass();
        onCancel.getClass();
        onRetry.getClass();
        onRemove.getClass();
        onShowHelp.getClass();
        onDismissHelp.getClass();
        composer.startRestartGroup(731306023);
        // A slot the caller already filled (any of its bits set) is taken as given; otherwise it
        // is compared here. For state, value 8 in changed selects an identity comparison through
        // changedInstance instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onRefreshCompatibility) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onRefreshManifest) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onEnqueue) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onPause) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onResume) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 536870912 : 268435456;
        }
        // dirty2 ignores the incoming changed value and always compares the two help callbacks by
        // instance.
        int dirty2 = (composer.changedInstance(onShowHelp) ? 4 : 2) | (composer.changedInstance(onDismissHelp) ? 32 : 16);
        // 306783378 is the sum of the unchanged values of all ten slots in dirty (2, 16, 128, up
        // to 268435456), and the mask adds the lowest bit, so the body is skipped only when all
        // twelve parameters read unchanged and the lowest bit is clear.
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378 || (dirty2 & 19) != 18)) {
            // Separate replace-group keys for the two branches keep the back handler's slots apart
            // from the empty branch, so switching onBack between null and non-null inserts or
            // removes the handler.
            if (onBack == null) {
                composer.startReplaceGroup(-2030893872);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2030893871);
                OnboardingScreens.backHandler(false, onBack, composer, 0, 1);
                composer.endGroup(false);
            }
            // invalid is 1 when state or any callback captured by DownloadsCallbacks was reported
            // changed; each term tests its slot against that slot's changed value, such as (dirty
            // & 896) == 256 for onRefreshCompatibility. onBack and onDismissHelp are not tested
            // because the callbacks object does not capture them.
            int invalid = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1) | ((dirty2 & 14) == 4 ? 1 : 0)
                    | ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0)
                    | ((dirty & 3670016) == 1048576 ? 1 : 0) | ((dirty & 29360128) == 8388608 ? 1 : 0)
                    | ((dirty & 234881024) == 67108864 ? 1 : 0) | ((dirty & 1879048192) == 536870912 ? 1 : 0)
                    | ((dirty & 7168) == 2048 ? 1 : 0) | ((dirty & 57344) == 16384 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerConstants.EMPTY) {
                DownloadsCallbacks callbacks = new DownloadsCallbacks(state, onShowHelp, onRefreshCompatibility, onPause, onResume, onCancel, onRetry, onRemove, onRefreshManifest, onEnqueue);
                composer.updateRememberedValue(callbacks);
                rememberedValue = callbacks;
            }
            // (dirty << 9) & 57344 moves onBack's slot 0x70 up to 0xE000, its position as the
            // header's fifth parameter, while the remembered DownloadsCallbacks is passed as the
            // header's content builder.
            UiComponents.header(R.string.downloads_title, R.string.downloads_description, null, null, onBack, null, (Function1) rememberedValue, composer, (dirty << 9) & 57344, 44);
            // A non-null detail opens the help dialog; dirty2 & 112 forwards onDismissHelp's slot,
            // which is already the second slot, as showDetailPanel expects.
            DetailType detail = state.detail;
            if (detail == null) {
                composer.startReplaceGroup(-2024852158);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2024852157);
                showDetailPanel(detail, onDismissHelp, composer, dirty2 & 112);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new DownloadsContent(state, onBack, onRefreshCompatibility, onRefreshManifest, onEnqueue, onPause, onResume, onCancel, onRetry, onRemove, onShowHelp, onDismissHelp, changed);
    }

    /**
     * Renders one component version as a row: a column with the version text, labels and size,
     * then a box showing why it cannot be downloaded, the current task status, or a download
     * button. A null downloadTask means no task exists for this item.
     */
    public static final void showDownloadItem(final ComponentEntry downloadItem, final RuntimeRecord downloadTask, final boolean canDownload, final Function1 onDownload, ComposeComposer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1946124104);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(downloadItem) : composer.changedInstance(downloadItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Values 8 and 64 in changed select identity comparison for downloadItem and
            // downloadTask respectively.
            dirty |= ((changed & 64) == 0 ? composer.changed(downloadTask) : composer.changedInstance(downloadTask)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(canDownload) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDownload) ? 2048 : 1024;
        }
        // 1170 is the sum of the four unchanged values 2, 16, 128 and 1024; the mask 1171 adds the
        // lowest bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            RuntimeComponent component = downloadItem.component;
            UiModifier baseModifier = ModifierCompanion.INSTANCE;
            UiModifier rowModifier = LayoutModifiers.paddingSymmetric(Sizing.fillMaxWidth(baseModifier, 1.0f), 20.0f, 14.0f);
            VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
            // Each layout node repeats one sequence: compute the measure policy, read the compound
            // key hash and current locals, materialize the modifier, then startNode and create a
            // node when inserting or reuse the existing one otherwise, and finally apply policy,
            // locals, hash and modifier through the setters. Every startNode is matched by a later
            // endGroup(true), innermost first.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new CommonLambda(1)), rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier appliedModifier = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setCompositionLocals = UiNodeSetters.SET_LOCALS;
            Updater.set(setCompositionLocals, composer, locals);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = UiNodeSetters.SET_HASH;
            Updater.set(setCompositeKeyHash, composer, keyHash);
            Function1 initializer = UiNodeSetters.SET_REUSE;
            Updater.init(composer, initializer);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, appliedModifier);
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(5.0f, true, new CommonLambda(1)), Alignments.START, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalScope();
            UiModifier appliedModifier2 = ModifierMaterializer.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setCompositionLocals, composer, locals2);
            Updater.updateKeyAndBlock(hashCode2, composer, setCompositeKeyHash, composer, initializer);
            Updater.set(setModifier, composer, appliedModifier2);
            TextKit.text(ResourceKit.formatString(R.string.runtime_download_task_version, new Object[]{component.version}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.currentTheme(composer).bodyLarge, composer, 0, 0, 131070);
            MeasurePolicy labelRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new CommonLambda(1)), Alignments.TOP, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocalScope();
            UiModifier appliedModifier3 = ModifierMaterializer.materialize(composer, baseModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, labelRowPolicy);
            Updater.set(setCompositionLocals, composer, locals3);
            Updater.updateKeyAndBlock(hashCode3, composer, setCompositeKeyHash, composer, initializer);
            Updater.set(setModifier, composer, appliedModifier3);
            // The recommended label appears only for recommended components, in primary and
            // secondary theme colors; the release channel label always follows it.
            if (component.recommended) {
                composer.startReplaceGroup(-1800223221);
                showLabel(MatrixUtils.stringResource(R.string.settings_runtime_recommended, composer), ThemeAccess.currentColors(composer).primary, ThemeAccess.currentColors(composer).secondary, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1799914740);
                composer.endGroup(false);
            }
            int channelRes;
            // Channel ordinals 0, 1 and 2 map to the stable, preview and experimental strings, so
            // this order must match the enum's declaration order.
            switch (component.releaseChannel.ordinal()) {
                case 0:
                    channelRes = R.string.runtime_release_stable;
                    break;
                case 1:
                    channelRes = R.string.runtime_release_preview;
                    break;
                case 2:
                    channelRes = R.string.runtime_release_experimental;
                    break;
                default:
                    Unreachable.noWhenBranch();
                    return;
            }
            showLabel(MatrixUtils.stringResource(channelRes, composer), ThemeAccess.currentColors(composer).surfaceVariant, ThemeAccess.currentColors(composer).onSurfaceVariant, null, composer, 0);
            // This endGroup(true) closes the label row and the next one closes the text column, so
            // the size text below sits in the column.
            composer.endGroup(true);
            // The size text comes from formatSize, so 52428800 bytes shows as 50.0 MiB in the
            // default locale's number format.
            String formattedSize = formatSize(component.sizeBytes);
            TextStyle caption = ThemeAccess.currentTheme(composer).bodySmall;
            TextKit.text(formattedSize, null, ThemeAccess.currentColors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
            composer.endGroup(true);
            MeasurePolicy boxPolicy = BoxLayout.policy(Alignments.CENTER_START, false);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals4 = composer.currentCompositionLocalScope();
            UiModifier appliedModifier4 = ModifierMaterializer.materialize(composer, baseModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setCompositionLocals, composer, locals4);
            Updater.updateKeyAndBlock(hashCode4, composer, setCompositeKeyHash, composer, initializer);
            Updater.set(setModifier, composer, appliedModifier4);
            // Order of precedence in the box: an item that is not enabled shows the
            // unsupported-archive text even when a task exists; otherwise any task's status is
            // shown; only with neither is the download button offered.
            if (!downloadItem.enabled) {
                composer.startReplaceGroup(1932428317);
                TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_archive_unsupported, composer), null, ThemeAccess.currentColors(composer).outline, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.currentTheme(composer).bodySmall, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else if (downloadTask != null) {
                composer.startReplaceGroup(1932438297);
                int statusRes;
                // Status ordinals 0 to 8 run from queued through completed to cancelled, and this
                // order must match the enum's declaration order.
                switch (downloadTask.status.ordinal()) {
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
                        Unreachable.noWhenBranch();
                        return;
                }
                TextKit.text(MatrixUtils.stringResource(statusRes, composer), null, ThemeAccess.currentColors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1932443996);
                // (dirty & 7168) == 2048 means onDownload was reported changed; together with an
                // instance check on component it decides whether the remembered click lambda,
                // which captures both, is rebuilt.
                boolean callbackChanged = (dirty & 7168) == 2048;
                boolean invalid = composer.changedInstance(component) | callbackChanged;
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = new ClickLambda(16, onDownload, component);
                    composer.updateRememberedValue(rememberedValue);
                }
                // dirty & 896 forwards canDownload's slot as it is, because canDownload is the
                // button's third parameter and occupies the same slot there.
                UiComponents.button((Function0) rememberedValue, null, canDownload, null, null, null, null, null, UiComponents.DOWNLOAD_BUTTON_CONTENT, composer, dirty & 896 | 0x30000000, 506);
                composer.endGroup(false);
            }
            // These two endGroup(true) calls close the box and then the outer row, matching the
            // first and last startNode.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new DownloadItemContent(downloadItem, downloadTask, canDownload, onDownload, changed);
    }

    /**
     * Shows a card for one download task whose content lambda receives the task and the five
     * callbacks. The skip value 74898 is the sum of the six unchanged values 2, 16, 128, 1024,
     * 8192 and 65536.
     */
    public static final void showDownloadActions(RuntimeRecord downloadTask, Function1 onPause, Function1 onResume, Function1 onCancel, Function1 onRetry, Function1 onRemove, ComposeComposer composer, int changed) {
        composer.startRestartGroup(377042256);
        int dirty = changed | (((changed & 8) == 0 ? composer.changed(downloadTask) : composer.changedInstance(downloadTask)) ? 4 : 2)
                | (composer.changedInstance(onPause) ? 32 : 16) | (composer.changedInstance(onResume) ? 256 : 128)
                | (composer.changedInstance(onCancel) ? 2048 : 1024) | (composer.changedInstance(onRetry) ? 16384 : 8192)
                | (composer.changedInstance(onRemove) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            UiComponents.scaffold(null, null, CardColors.elevated(AnimationKit.colors(composer)), null, ComposeRuntime.composableLambda(782198466, new DownloadTaskContent(downloadTask, onPause, onCancel, onResume, onRetry, onRemove, 0), composer), composer, 196608, 27);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ComposeCallAdapter(downloadTask, onPause, onResume, onCancel, onRetry, onRemove, changed, 2);
    }

    /**
     * Opens an alert dialog whose dismiss request and top bar both use onDismiss, while
     * DetailContent is built twice, with 0 and 1 as its second argument, for two more dialog
     * slots; detail is compared by ordinal.
     */
    public static final void showDetailPanel(final DetailType detail, Function0 onDismiss, ComposeComposer composer, final int changed) {
        composer.startRestartGroup(-1097954295);
        int dirty = changed | (composer.changed(detail.ordinal()) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // (dirty >> 3) & 14 moves onDismiss's slot 0x70 down to 0xE, the first slot, where the
            // dialog takes onDismiss as its first parameter.
            AlertDialogs.alertDialog(onDismiss, ComposeRuntime.composableLambda(-1585281855, new DetailTopBar(0, onDismiss), composer), null, ComposeRuntime.composableLambda(-908706755, new DetailContent(detail, 0), composer), ComposeRuntime.composableLambda(-739562980, new DetailContent(detail, 1), composer), null, 0L, 0L, 0L, 0L, null, composer, (dirty >> 3) & 14 | 1769520);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ComposableLambda2(changed, 8, detail, onDismiss);
    }

    /**
     * Draws text on a surface filled with color and using contentColor for its content. The value
     * 1024 marks the shape slot as unchanged, so shape never forces the body to run.
     */
    public static final void showLabel(final String str, final long color, final long contentColor, final Shape shape, ComposeComposer composer, final int changed) {
        composer.startRestartGroup(-1384660387);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(contentColor) ? 256 : 128) | 1024;
        Shape resolvedShape;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.startDefaults();
            int contentFlags;
            // When the lowest bit is set and defaults are still valid, the shape passed in is
            // kept; otherwise a rounded shape with 50 on all four corners is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                contentFlags = dirty & ~0x1c00;
                resolvedShape = shape;
            } else {
                Shape defaultShape = Shapes.rectangle;
                float corner = 50.0f;
                RoundedShape pillShape = new RoundedShape(corner, corner, corner, corner, true);
                contentFlags = dirty & ~0x1c00;
                resolvedShape = pillShape;
            }
            composer.endDefaults();
            ComposableBlock content = ComposeRuntime.composableLambda(1002960248, new TextLambda(str, 3, (byte) 0), composer);
            // shifted & 896 and shifted & 7168 move color's slot (0x70) and contentColor's slot
            // (0x380) three bits up, to the third and fourth slots where surface takes those two
            // values.
            int shifted = contentFlags << 3;
            Surfaces.surface(ModifierCompanion.INSTANCE, resolvedShape, color, contentColor, 0.0f, 0.0f, null, content, composer, shifted & 896 | 12582912 | shifted & 7168, 113);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new LabelContent(str, color, contentColor, resolvedShape, changed);
    }

    // Formats a byte count with binary units.
    public static final String formatSize(long bytes) {
        // Below 1024 the raw count is printed without decimals, so 1023 gives "1023 B"; zero and
        // negative values also land here.
        if (bytes < 1024L) {
            return bytes + " B";
        }
        // Each step divides by 1024.0 in floating point, so 1536 bytes gives "1.5 KiB". 1048575
        // bytes is 1023.999 KiB, which stays in this unit and prints as "1024.0 KiB".
        double kib = bytes / 1024.0d;
        if (kib < 1024.0d) {
            // Locale.getDefault() decides the decimal separator, so the same size can read 1,5 KiB
            // in some locales.
            return String.format(Locale.getDefault(), "%.1f KiB", Arrays.copyOf(new Object[]{Double.valueOf(kib)}, 1));
        }
        double mib = kib / 1024.0d;
        if (mib < 1024.0d) {
            return String.format(Locale.getDefault(), "%.1f MiB", Arrays.copyOf(new Object[]{Double.valueOf(mib)}, 1));
        }
        // Everything from 1024 MiB up is shown in GiB with two decimals and no larger unit, so 5
        // TiB appears as 5120.00 GiB.
        return String.format(Locale.getDefault(), "%.2f GiB", Arrays.copyOf(new Object[]{Double.valueOf(mib / 1024.0d)}, 1));
    }
}
