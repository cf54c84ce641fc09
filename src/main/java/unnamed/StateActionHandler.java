/*
 * Function1 whose fixed mode picks one action on the bound receiver. Modes 0 to 28 each have their
 * own branch, and any other mode falls to the default FpsLimit branch. The receiver is cast in
 * each branch, so a mode paired with the wrong receiver type fails with ClassCastException. Most
 * branches read a MutableStateFlow, skip work when the new value matches the current one, then
 * write a copied state and launch a coroutine or send a request. Branches return Unit, apart from
 * the device parser, the text filter and the unexpected-resolve path, which returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

/**
 * mode is fixed at construction, while the receiver is inherited from FunctionReferenceBase and
 * read once per call.
 */
public final class StateActionHandler extends FunctionReferenceBase implements Function1 {
    public final int mode;

    public StateActionHandler(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int mode) {
        // The super constructor takes flags before ownerClass and receiver, an order unlike this
        // constructor's parameter list, so keep the mapping when editing.
        super(arity, flags, ownerClass, receiver, name, signature);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.mode) {
            case 0: {
                // Mode 0: true sets up interactions. False cancels every tracked press, drops the
                // entries and calls onFocusLost.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ClickableNode node = (ClickableNode) receiver;
                KeyPressMap presses = node.keyPresses;
                if (booleanValue) {
                    node.initializeInteractions();
                } else {
                    // Pending presses are cancelled only when an interaction source exists. The
                    // map is cleared and onFocusLost runs in either case.
                    if (node.interactionSource != null) {
                        Object[] values = presses.values;
                        long[] metadata = presses.metadata;
                        // metadata holds one long per group of eight slots, and lastGroup is the
                        // last group index scanned. A metadata array shorter than two longs makes
                        // lastGroup negative, so nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // only groups that hold at least one entry are scanned
                                if (((~word << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // count is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. With lastGroup 2, group 0 gives ~(-2) = 1
                                    // and 1 >>> 31 = 0, so 8. Group 2 gives ~0 = -1 and -1 >>> 31
                                    // = 1, so 7.
                                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // The slot's byte sits in the low 8 bits of word, and only
                                        // slots whose byte is below 128 are read as holding a
                                        // press.
                                        if ((255 & word) < 128) {
                                            // The slot index is group * 8 + slot; for example,
                                            // group 1 slot 3 reads values[11].
                                            PressInteraction press = (PressInteraction) values[(group << 3) + slot];
                                            // Each press gets its own coroutine in the node's
                                            // scope, built with PressCancel tag 0.
                                            CoroutineBuilders.launch(node.coroutineScope(), null, null, new PressCancel(node, press, null, 0), 3);
                                        }
                                        // Shifts the next slot's byte into the low bits.
                                        word >>= 8;
                                    }
                                    // Only the last group has a count of 7, so the scan ends after
                                    // it.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The current press is kept outside the map and is cancelled separately,
                        // with PressCancel tag 1.
                        PressInteraction current = node.pressInteraction;
                        if (current != null) {
                            CoroutineBuilders.launch(node.coroutineScope(), null, null, new PressCancel(node, current, null, 1), 3);
                        }
                    }
                    // Runs whether or not interactionSource was set, so no press entries survive a
                    // false call.
                    presses.clear();
                    node.pressInteraction = null;
                    node.onFocusLost();
                }
                return unit;
            }
            case 1: {
                // Mode 1: parses a pipe-separated string into a VulkanDeviceInfo, or returns null.
                String text = (String) obj;
                text.getClass();
                ((DeviceInfoParser) receiver).getClass();
                Object result = null;
                // Splits on '|' with a limit argument of 6 and accepts only a list of exactly
                // seven parts; any other count leaves result null.
                List parts = StringChecks.split(text, new char[]{'|'}, 6);
                if (parts.size() == 7) {
                    // Part 0 is taken as the device name as is. Parts 1 to 6 must each parse
                    // through UnsignedInts.parseOrNull, and the first null stops the chain with
                    // result still null.
                    String deviceName = (String) parts.get(0);
                    Integer part1 = UnsignedInts.parseOrNull((String) parts.get(1));
                    if (part1 != null) {
                        int n1 = part1;
                        Integer part2 = UnsignedInts.parseOrNull((String) parts.get(2));
                        if (part2 != null) {
                            int n2 = part2;
                            Integer part3 = UnsignedInts.parseOrNull((String) parts.get(3));
                            if (part3 != null) {
                                int n3 = part3;
                                Integer part4 = UnsignedInts.parseOrNull((String) parts.get(4));
                                if (part4 != null) {
                                    int n4 = part4;
                                    Integer part5 = UnsignedInts.parseOrNull((String) parts.get(5));
                                    if (part5 != null) {
                                        int n5 = part5;
                                        Integer part6 = UnsignedInts.parseOrNull((String) parts.get(6));
                                        if (part6 != null) {
                                            int n6 = part6;
                                            // Reached only when all six numbers parsed; they are
                                            // passed in part order.
                                            result = new VulkanDeviceInfo(deviceName, n1, n2, n3, n4, n5, n6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return result;
            }
            case 2: {
                // Mode 2: keeps at most the first 192 characters and returns TextFilter.filter of
                // them. A 300-character input is cut to 192 before filtering, so the filter never
                // sees the tail.
                String text = (String) obj;
                text.getClass();
                ((TextLimiter) receiver).getClass();
                Regex key = TextFilter.key;
                return TextFilter.filter(StringsKt.take(text, 192));
            }
            case 3: {
                // Mode 3: sets the catalog query, capped at 120 characters.
                String query = (String) obj;
                query.getClass();
                CatalogViewModel viewModel = (CatalogViewModel) receiver;
                viewModel.getClass();
                String limited = StringsKt.take(query, 120);
                MutableStateFlow state = viewModel.state;
                // The comparison uses the capped text, so added characters past 120 leave the
                // capped value unchanged and trigger no update or refresh.
                if (!limited.equals(((CatalogState) state.getValue()).query)) {
                    state.setValue(CatalogState.copy((CatalogState) state.getValue(), limited, null, null, null, 0, null, null, null, null, null, false, false, false, false, null, false, 65534));
                    // Query edits pass 250 to scheduleRefresh, whereas the category, filter and
                    // sort branches pass 0.
                    viewModel.scheduleRefresh(250L);
                }
                return unit;
            }
            case 4: {
                // Mode 4: selects a catalog category, which may be null.
                GenreSummary category = (GenreSummary) obj;
                CatalogViewModel viewModel = (CatalogViewModel) receiver;
                MutableStateFlow state = viewModel.state;
                GenreSummary currentCategory = ((CatalogState) state.getValue()).category;
                // Categories are compared by id only, with null on either side mapped to null. Two
                // objects with the same id count as unchanged, and so do null and null.
                if (!Intrinsics.areEqual(currentCategory != null ? Integer.valueOf(currentCategory.id) : null, category != null ? Integer.valueOf(category.id) : null)) {
                    state.setValue(CatalogState.copy((CatalogState) state.getValue(), null, null, null, null, 0, category, null, null, null, null, false, false, false, false, null, false, 65503));
                    viewModel.scheduleRefresh(0L);
                }
                return unit;
            }
            case 5: {
                Integer value = (Integer) obj;
                CatalogViewModel viewModel = (CatalogViewModel) receiver;
                MutableStateFlow state = viewModel.state;
                // Mode 5: primary filter, compared with null-safe equals so null and null count as
                // equal.
                if (!Intrinsics.areEqual(((CatalogState) state.getValue()).primaryFilter, value)) {
                    state.setValue(CatalogState.copy((CatalogState) state.getValue(), null, null, null, null, 0, null, value, null, null, null, false, false, false, false, null, false, 65471));
                    viewModel.scheduleRefresh(0L);
                }
                return unit;
            }
            case 6: {
                Integer value = (Integer) obj;
                CatalogViewModel viewModel = (CatalogViewModel) receiver;
                MutableStateFlow state = viewModel.state;
                // Mode 6: same as mode 5, for the secondary filter.
                if (!Intrinsics.areEqual(((CatalogState) state.getValue()).secondaryFilter, value)) {
                    state.setValue(CatalogState.copy((CatalogState) state.getValue(), null, null, null, null, 0, null, null, value, null, null, false, false, false, false, null, false, 65407));
                    viewModel.scheduleRefresh(0L);
                }
                return unit;
            }
            case 7: {
                SortOrder sortOrder = (SortOrder) obj;
                sortOrder.getClass();
                CatalogViewModel viewModel = (CatalogViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow state = viewModel.state;
                // Mode 7: sort order, compared by reference. An unchanged order writes nothing and
                // schedules no refresh.
                if (((CatalogState) state.getValue()).sortOrder != sortOrder) {
                    state.setValue(CatalogState.copy((CatalogState) state.getValue(), null, null, null, null, 0, null, null, null, sortOrder, null, false, false, false, false, null, false, 65279));
                    viewModel.scheduleRefresh(0L);
                }
                return unit;
            }
            case 8: {
                // Mode 8: restarts the refresh job with the given long.
                long longValue = ((Number) obj).longValue();
                CatalogViewModel viewModel = (CatalogViewModel) receiver;
                Job refreshJob = viewModel.refreshJob;
                // The previous job is cancelled before a new one is launched, so overlapping calls
                // leave only the newest job uncancelled.
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                MutableStateFlow state = viewModel.state;
                // Copies the state with its final boolean set to true before the job is launched.
                state.setValue(CatalogState.copy((CatalogState) state.getValue(), null, null, null, null, 0, null, null, null, null, null, false, false, false, false, null, true, 16383));
                // The new Job is stored so the next call can cancel it.
                viewModel.refreshJob = CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, new DelayedRefreshTask(viewModel, longValue, null, 2), 3);
                return unit;
            }
            case 9: {
                Function1 transform = (Function1) obj;
                // Modes 9 and 10 are the same: after a null check, the transform is passed to
                // DownloadController.update.
                transform.getClass();
                ((DownloadController) receiver).update(transform);
                return unit;
            }
            case 10: {
                Function1 transform = (Function1) obj;
                transform.getClass();
                ((DownloadController) receiver).update(transform);
                return unit;
            }
            case 11: {
                // Mode 11: starts work for the components the resolver orders for this id, only
                // while the downloads state is Ready and Available.
                String componentId = (String) obj;
                componentId.getClass();
                Flusher flusher = (Flusher) receiver;
                flusher.getClass();
                DownloadsState componentsState = (DownloadsState) flusher.state.getValue();
                Iterable entries = componentsState.entries;
                if (componentsState.status == ProbeStatus.Ready && componentsState.availability == Availability.Available) {
                    // the single entry with this id, or null when there is none or more than one
                    Iterator it = entries.iterator();
                    Object match = null;
                    boolean found = false;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((ComponentEntry) next).component.componentId.equals(componentId)) {
                            if (found) {
                                match = null;
                                break;
                            }
                            match = next;
                            found = true;
                        }
                    }
                    ComponentEntry entry = (ComponentEntry) match;
                    // Nothing happens unless a single matching entry exists and that entry is
                    // enabled.
                    if (entry != null && entry.enabled) {
                        Long revision = componentsState.revision;
                        RuntimeManifest graph;
                        // Without a revision, no manifest is built and the action stops without
                        // effect.
                        if (revision != null) {
                            long revisionValue = revision;
                            // The manifest lists every entry's component in entry order, not only
                            // the enabled ones.
                            ArrayList components = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries));
                            for (ComponentEntry item : (Iterable<ComponentEntry>) entries) {
                                components.add(item.component);
                            }
                            graph = new RuntimeManifest(2, revisionValue, components);
                        } else {
                            graph = null;
                        }
                        if (graph != null) {
                            // Resolution starts from a set holding only this id.
                            ResolveResult resolved = ComponentResolver.resolve(graph, SetsKt.setOf(componentId));
                            if (resolved instanceof OrderedComponents) {
                                ArrayList ordered = ((OrderedComponents) resolved).components;
                                // Work starts only when ComponentChecks.findMissing reports
                                // nothing for the ordered list; otherwise the call returns Unit
                                // without acting.
                                if (ComponentChecks.findMissing(ordered).isEmpty()) {
                                    CoroutineScope scope = ViewModelScopes.scopeOf(flusher);
                                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                    // The task runs on the IO dispatcher, in the flusher's scope,
                                    // with the ordered list.
                                    CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new SuspendLambdaImpl(ordered, flusher, null, 8), 2);
                                }
                            } else if (!(resolved instanceof UnresolvedComponents)) {
                                ReportUnexpected.raise();
                                return null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 12: {
                // Modes 12 to 16 each wrap the id in a ComponentAction and pass it to runAction.
                // The tags are 4, 0, 2, 1 and 3, in mode order.
                String componentId = (String) obj;
                componentId.getClass();
                Flusher flusher = (Flusher) receiver;
                flusher.getClass();
                flusher.runAction(new ComponentAction(flusher, componentId, 4));
                return unit;
            }
            case 13: {
                String componentId = (String) obj;
                componentId.getClass();
                Flusher flusher = (Flusher) receiver;
                flusher.getClass();
                flusher.runAction(new ComponentAction(flusher, componentId, 0));
                return unit;
            }
            case 14: {
                String componentId = (String) obj;
                componentId.getClass();
                Flusher flusher = (Flusher) receiver;
                flusher.getClass();
                flusher.runAction(new ComponentAction(flusher, componentId, 2));
                return unit;
            }
            case 15: {
                String componentId = (String) obj;
                componentId.getClass();
                Flusher flusher = (Flusher) receiver;
                flusher.getClass();
                flusher.runAction(new ComponentAction(flusher, componentId, 1));
                return unit;
            }
            case 16: {
                String componentId = (String) obj;
                componentId.getClass();
                Flusher flusher = (Flusher) receiver;
                flusher.getClass();
                flusher.runAction(new ComponentAction(flusher, componentId, 3));
                return unit;
            }
            case 17: {
                DetailType filter = (DetailType) obj;
                // Mode 17: sets the DetailType filter in the downloads state.
                filter.getClass();
                Flusher flusher = (Flusher) receiver;
                flusher.getClass();
                MutableStateFlow state = flusher.state;
                Object current;
                DownloadsState updated;
                // compareAndSet retry loop: if another writer changes the state between the read
                // and the write, the copy is rebuilt from the fresh value, so that writer's change
                // is kept.
                do {
                    current = state.getValue();
                    updated = DownloadsState.copy((DownloadsState) current, null, null, null, null, null, filter, 31);
                } while (!state.compareAndSet(current, updated));
                return unit;
            }
            case 18: {
                // Mode 18: forwards the destination to navigate.
                Destination destination = (Destination) obj;
                destination.getClass();
                ((DestinationViewModel) receiver).navigate(destination);
                return unit;
            }
            case 19: {
                // Modes 19 and 20 are the same: they store the entry in the app UI state through a
                // compareAndSet retry loop, rebuilding the copy from the latest value on each
                // retry.
                GameEntry component = (GameEntry) obj;
                component.getClass();
                MutableStateFlow state = ((DestinationViewModel) receiver).stateFlow;
                Object value;
                while (!state.compareAndSet(value = state.getValue(), AppUiState.copy((AppUiState) value, null, null, null, component, 7))) {}
                return unit;
            }
            case 20: {
                GameEntry component = (GameEntry) obj;
                component.getClass();
                MutableStateFlow state = ((DestinationViewModel) receiver).stateFlow;
                Object value;
                while (!state.compareAndSet(value = state.getValue(), AppUiState.copy((AppUiState) value, null, null, null, component, 7))) {}
                return unit;
            }
            case 21: {
                // Mode 21: switches settings to another game; passing the same id again does
                // nothing.
                String gameId = (String) obj;
                gameId.getClass();
                GameSettingsViewModel viewModel = (GameSettingsViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow state = viewModel.state;
                if (!Intrinsics.areEqual(((GameSettingsState) state.getValue()).gameId, gameId)) {
                    // The previous load is cancelled before the reset, so only the newest load job
                    // is left uncancelled.
                    Job loadJob = viewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    // The state is replaced with a fresh one holding the new id, dropping the
                    // previous game's settings.
                    state.setValue(new GameSettingsState(gameId, null, false, 30));
                    viewModel.loadJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsLoadTask(viewModel, gameId, null, 1), 3);
                }
                return unit;
            }
            case 22: {
                // Mode 22: edits the loaded settings with the transform and saves them.
                Function1 transform = (Function1) obj;
                transform.getClass();
                GameSettingsViewModel viewModel = (GameSettingsViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow state = viewModel.state;
                String gameId = ((GameSettingsState) state.getValue()).gameId;
                // Edits are ignored until both a game id and its settings are present. A transform
                // that returns null also means no change.
                if (gameId != null) {
                    GameSettings settings = ((GameSettingsState) state.getValue()).settings;
                    if (settings != null) {
                        GameSettings updated = (GameSettings) transform.invoke(settings);
                        if (updated != null) {
                            Object value;
                            while (!state.compareAndSet(value = state.getValue(), GameSettingsState.copy((GameSettingsState) value, updated, true, 1))) {}
                            // Each edit cancels the pending save and starts a new one with the
                            // gameId read at the start. Rapid edits therefore leave one
                            // uncancelled save, holding the latest settings.
                            Job saveJob = viewModel.saveJob;
                            if (saveJob != null) {
                                saveJob.cancel(null);
                            }
                            viewModel.saveJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BackgroundTask(viewModel, gameId, updated, null, 21), 3);
                        }
                    }
                }
                return unit;
            }
            case 23: {
                // Mode 23: sets the boolean in the session UI state through a retry loop. It then
                // always sends UiAction 6 with that boolean, even when the value did not change.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                WinePrefixViewModel winePrefixViewModel = ((SessionMenuHandler) receiver).viewModel;
                MutableStateFlow uiState = winePrefixViewModel.uiState;
                Object current;
                GameSessionState updated;
                do {
                    current = uiState.getValue();
                    updated = GameSessionState.copy((GameSessionState) current, null, null, null, false, booleanValue, false, false, false, false, false, null, null, null, null, null, null, null, false, false, null, null, null, 0, 0, null, 0L, null, 536870879);
                } while (!uiState.compareAndSet(current, updated));
                winePrefixViewModel.sendRequest(new UiAction(6, booleanValue));
                return unit;
            }
            case 24: {
                // Mode 24: like mode 23, it stores the touch preset unconditionally and then sends
                // a TouchPresetRequest.
                TouchPreset touchPreset = (TouchPreset) obj;
                touchPreset.getClass();
                SessionMenuHandler controller = (SessionMenuHandler) receiver;
                controller.getClass();
                WinePrefixViewModel winePrefixViewModel = controller.viewModel;
                MutableStateFlow uiState = winePrefixViewModel.uiState;
                Object current;
                GameSessionState updated;
                do {
                    current = uiState.getValue();
                    updated = GameSessionState.copy((GameSessionState) current, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, false, false, touchPreset, null, null, 0, 0, null, 0L, null, 534773759);
                } while (!uiState.compareAndSet(current, updated));
                winePrefixViewModel.sendRequest(new TouchPresetRequest(touchPreset, 1));
                return unit;
            }
            case 25: {
                // Mode 25: changes the preferred input mode only when it differs by reference from
                // the current one.
                InputMode inputApi2 = (InputMode) obj;
                inputApi2.getClass();
                SessionMenuHandler controller = (SessionMenuHandler) receiver;
                controller.getClass();
                WinePrefixViewModel winePrefixViewModel = controller.viewModel;
                if (((GameSessionState) winePrefixViewModel.uiState.getValue()).preferredInput != inputApi2) {
                    // apiLevel stays null when no session is selected. Otherwise it is the
                    // session's releaseYear, which is passed to resolveInputApi along with the
                    // requested mode.
                    Integer apiLevel = null;
                    PreparedSession preparedSession = winePrefixViewModel.selectedGame;
                    if (preparedSession != null) {
                        apiLevel = preparedSession.releaseYear;
                    }
                    InputMode resolveInputApi = WinePrefixViewModel.resolveInputApi(inputApi2, apiLevel);
                    // The UI state receives both the requested and the resolved mode, but the
                    // request sent carries only the requested one.
                    winePrefixViewModel.updateUiState(new InputApiUpdate(14, inputApi2, resolveInputApi));
                    winePrefixViewModel.sendRequest(new InputApiRequest(inputApi2, 1));
                }
                return unit;
            }
            case 26: {
                // Modes 26 to 28 and the default share one pattern. If the chosen value differs by
                // reference from the current state field, the UI state is updated first, then a
                // request is sent with the same value.
                Direct3dWrapper wrapper = (Direct3dWrapper) obj;
                wrapper.getClass();
                SessionMenuHandler controller = (SessionMenuHandler) receiver;
                controller.getClass();
                WinePrefixViewModel winePrefixViewModel = controller.viewModel;
                if (((GameSessionState) winePrefixViewModel.uiState.getValue()).graphics != wrapper) {
                    winePrefixViewModel.updateUiState(new FunctionDispatcher(wrapper, 1));
                    winePrefixViewModel.sendRequest(new FunctionDispatcher(wrapper, 2));
                }
                return unit;
            }
            case 27: {
                AspectRatio aspectRatio = (AspectRatio) obj;
                aspectRatio.getClass();
                SessionMenuHandler controller = (SessionMenuHandler) receiver;
                controller.getClass();
                WinePrefixViewModel winePrefixViewModel = controller.viewModel;
                if (((GameSessionState) winePrefixViewModel.uiState.getValue()).scaling != aspectRatio) {
                    winePrefixViewModel.updateUiState(new TransformFunction(aspectRatio, 1));
                    winePrefixViewModel.sendRequest(new TransformFunction(aspectRatio, 2));
                }
                return unit;
            }
            case 28: {
                ResolutionMode resolutionMode = (ResolutionMode) obj;
                resolutionMode.getClass();
                SessionMenuHandler controller = (SessionMenuHandler) receiver;
                controller.getClass();
                WinePrefixViewModel winePrefixViewModel = controller.viewModel;
                if (((GameSessionState) winePrefixViewModel.uiState.getValue()).resolutionMode != resolutionMode) {
                    winePrefixViewModel.updateUiState(new ResolutionRequest(resolutionMode, 2));
                    winePrefixViewModel.sendRequest(new ResolutionRequest(resolutionMode, 1));
                }
                return unit;
            }
            default: {
                // Default: any mode other than 0 to 28 lands here and treats the argument as an
                // FpsLimit.
                FpsLimit fpsLimit = (FpsLimit) obj;
                fpsLimit.getClass();
                SessionMenuHandler controller = (SessionMenuHandler) receiver;
                controller.getClass();
                WinePrefixViewModel winePrefixViewModel = controller.viewModel;
                if (((GameSessionState) winePrefixViewModel.uiState.getValue()).fpsLimit != fpsLimit) {
                    winePrefixViewModel.updateUiState(new FpsLimitRequest(fpsLimit, 1));
                    winePrefixViewModel.sendRequest(new FpsLimitRequest(fpsLimit, 2));
                }
                return unit;
            }
        }
    }
}
