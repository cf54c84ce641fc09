/*
 * Zero-argument function reference whose invoke dispatches on variant to one UI action against the
 * bound receiver, cast to the model type that case expects. A case either calls a model method,
 * launches a coroutine in the model's view-model scope, or replaces a MutableStateFlow value.
 * Several cases update state through compareAndSet retry loops, so a concurrent writer's change is
 * re-read rather than overwritten. Any variant above 28 takes the default case. All throwables
 * pass through sneakyThrow unchanged. Each case returns Unit, except the unexpected-ordinal branch
 * of case 11.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner2 extends FunctionReferenceBase implements Function0 {
    public final int variant;

    /**
     * The base constructor gets the same values in a different order (flags before owner and
     * receiver), so callers must keep this parameter order. variant alone selects the action.
     */
    public TaskRunner2(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.variant;
            Unit unit = Unit.INSTANCE;
            // The receiver must match the type the chosen case casts to; otherwise a
            // ClassCastException is rethrown by the catch below.
            Object participant = this.receiver;
            switch (i) {
                case 0: {
                    SessionMenuHandler setupHolder = (SessionMenuHandler) participant;
                    // The session is closed before onComplete is null-checked, so a null callback
                    // fails after the close and before StopSessionTask is launched.
                    setupHolder.session.close();
                    WinePrefixViewModel winePrefixViewModel = setupHolder.viewModel;
                    Function0 actionCallback = setupHolder.onComplete;
                    actionCallback.getClass();
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(winePrefixViewModel), null, null, new StopSessionTask(winePrefixViewModel, actionCallback, null, 23), 3);
                    return unit;
                }
                case 1: {
                    // Cases 1 and 2 are identical: cancel the session first, then reset the setup
                    // in the view model.
                    SessionMenuHandler setupHolder = (SessionMenuHandler) participant;
                    setupHolder.session.cancel();
                    setupHolder.viewModel.resetSetup();
                    return unit;
                }
                case 2: {
                    SessionMenuHandler setupHolder = (SessionMenuHandler) participant;
                    setupHolder.session.cancel();
                    setupHolder.viewModel.resetSetup();
                    return unit;
                }
                case 3: {
                    SessionMenuHandler setupHolder = (SessionMenuHandler) participant;
                    WinePrefixViewModel winePrefixViewModel = setupHolder.viewModel;
                    // Toggles busy against the current menuOpen value. If the menu is closed, the
                    // session is cancelled and the setup reset before setBusy(true). If it is
                    // open, only setBusy(false) runs and the session is left alone.
                    boolean busy = ((GameSessionState) winePrefixViewModel.uiState.getValue()).menuOpen;
                    boolean newBusy = !busy;
                    if (!busy) {
                        setupHolder.session.cancel();
                        winePrefixViewModel.resetSetup();
                    }
                    winePrefixViewModel.setBusy(newBusy);
                    return unit;
                }
                case 4:
                    ((WinePrefixViewModel) participant).showMenu();
                    return unit;
                case 5:
                    ((WinePrefixViewModel) participant).showMenu();
                    return unit;
                case 6:
                    ((ListViewModel) participant).reload();
                    return unit;
                case 7: {
                    ListViewModel listViewModel = (ListViewModel) participant;
                    listViewModel.getClass();
                    CoroutineScope scope = ViewModelScopes.scopeOf(listViewModel);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // ListRefresh runs on Dispatchers.IO inside the list model's scope, not on the
                    // scope's own dispatcher.
                    CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new ListRefresh(listViewModel, null, 1), 2);
                    return unit;
                }
                case 8: {
                    MutableStateFlow stateCell = ((ChooseSourceModel) participant).uiState;
                    // A plain setValue replaces whatever state was there, including any entered
                    // data, with a new state at ChooseSourceType.
                    SourceChoiceState sourceChoiceState = new SourceChoiceState(SourceStep.ChooseSourceType, null, 124);
                    stateCell.getClass();
                    stateCell.setValue(sourceChoiceState);
                    return unit;
                }
                case 9: {
                    ChooseSourceModel chooseSourceModel = (ChooseSourceModel) participant;
                    SourceChoiceState sourceChoiceState = (SourceChoiceState) chooseSourceModel.uiState.getValue();
                    TargetType sourceKind = sourceChoiceState.kind;
                    SourceInfo sourceInfo = sourceChoiceState.info;
                    // A submit happens only when kind, info and amount are all set, the step is
                    // Review, nothing is submitting and there is no error. If any check fails, the
                    // state stays unchanged and no event is emitted.
                    if (sourceKind != null && sourceInfo != null) {
                        Long amount = sourceChoiceState.amount;
                        if (amount != null) {
                            long longValue = amount.longValue();
                            if (sourceChoiceState.step == SourceStep.Review && sourceInfo != null && !sourceChoiceState.submitting && sourceChoiceState.error == null) {
                                // Each submit gets a random UUID as its id and the current
                                // wall-clock time in milliseconds, so two submits of the same
                                // choice yield distinct records.
                                InstallRecord sourceRecord = new InstallRecord(Objects.requireNonNull(UUID.randomUUID().toString()), sourceKind, sourceInfo, longValue, System.currentTimeMillis());
                                chooseSourceModel.events.tryEmit(new SourceCreatedEvent(sourceRecord));
                                MutableStateFlow stateCell = chooseSourceModel.uiState;
                                SourceChoiceState resetState = new SourceChoiceState(null, null, 127);
                                stateCell.getClass();
                                // The state is reset only after the event has been offered, so a
                                // record is built from the values just read.
                                stateCell.setValue(resetState);
                            }
                        }
                    }
                    return unit;
                }
                case 10: {
                    MutableStateFlow stateCell = ((ChooseSourceModel) participant).uiState;
                    // Cases 10 and 12 both replace the state outright and differ only in the
                    // integer given to the SourceChoiceState constructor.
                    SourceChoiceState sourceChoiceState = new SourceChoiceState(null, null, 126);
                    stateCell.getClass();
                    stateCell.setValue(sourceChoiceState);
                    return unit;
                }
                case 11: {
                    HomeViewModel homeViewModel = (HomeViewModel) participant;
                    int ordinal = ((LibraryUiState) homeViewModel.uiState.getValue()).viewMode.ordinal();
                    ViewMode viewMode;
                    // Ordinal 0 picks ViewMode.List and ordinal 1 picks ViewMode.Grid. Any other
                    // ordinal calls ReportUnexpected.raise and returns null, and nothing is
                    // launched.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ReportUnexpected.raise();
                            return null;
                        }
                        viewMode = ViewMode.Grid;
                    } else {
                        viewMode = ViewMode.List;
                    }
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(homeViewModel), null, null, new ViewModeChange(homeViewModel, viewMode, null, 29), 3);
                    return unit;
                }
                case 12: {
                    MutableStateFlow stateCell = ((ChooseSourceModel) participant).uiState;
                    SourceChoiceState sourceChoiceState = new SourceChoiceState(null, null, 127);
                    stateCell.getClass();
                    stateCell.setValue(sourceChoiceState);
                    return unit;
                }
                case 13: {
                    ChooseSourceModel chooseSourceModel = (ChooseSourceModel) participant;
                    TargetType sourceKind = ((SourceChoiceState) chooseSourceModel.uiState.getValue()).kind;
                    // The current kind is re-selected through selectKind; with no kind chosen,
                    // nothing happens.
                    if (sourceKind != null) {
                        chooseSourceModel.selectKind(sourceKind);
                    }
                    return unit;
                }
                case 14:
                    ((InputDeviceViewModel) participant).applyStorageSelection();
                    return unit;
                case 15: {
                    MutableStateFlow stateCell = ((InputDeviceViewModel) participant).uiState;
                    while (true) {
                        Object value = stateCell.getValue();
                        ComponentsState componentsState = (ComponentsState) value;
                        // Steps one SetupStep forward, clamped to the last entry. With 4 entries
                        // (last index 3), ordinal 2 becomes 3, while ordinal 3 gives 4, which is
                        // clamped back to 3. If canIncrease is false, the unchanged value is still
                        // written so the loop can end.
                        if (componentsState.canIncrease()) {
                            SetupStep level = componentsState.step;
                            List allLevels = SetupStep.ENTRIES;
                            level.getClass();
                            int index = level.ordinal() + 1;
                            int lastIndex = InfoBase.lastIndex(SetupStep.ENTRIES);
                            if (index > lastIndex) {
                                index = lastIndex;
                            }
                            componentsState = ComponentsState.copy(componentsState, (SetupStep) SetupStep.ENTRIES.get(index), null, null, null, null, null, null, 126);
                        }
                        // A failed compareAndSet means another writer changed the state, so the
                        // loop re-reads it and recomputes from the new value.
                        if (stateCell.compareAndSet(value, componentsState)) {
                            break;
                        }
                    }
                    return unit;
                }
                case 16: {
                    MutableStateFlow stateCell = ((InputDeviceViewModel) participant).uiState;
                    while (true) {
                        Object value = stateCell.getValue();
                        ComponentsState componentsState = (ComponentsState) value;
                        // Steps one SetupStep back, clamped at 0. For example, ordinal 1 becomes
                        // 0, while ordinal 0 gives -1, which is clamped to 0.
                        if (componentsState.canDecrease()) {
                            SetupStep level = componentsState.step;
                            List allLevels = SetupStep.ENTRIES;
                            level.getClass();
                            int index = level.ordinal() - 1;
                            if (index < 0) {
                                index = 0;
                            }
                            componentsState = ComponentsState.copy(componentsState, (SetupStep) SetupStep.ENTRIES.get(index), null, null, null, null, null, null, 126);
                        }
                        if (stateCell.compareAndSet(value, componentsState)) {
                            break;
                        }
                    }
                    return unit;
                }
                case 17:
                    ((InputDeviceViewModel) participant).resetState();
                    return unit;
                case 18:
                    ((InputDeviceViewModel) participant).refreshLibrary(true);
                    return unit;
                case 19: {
                    ConnectionHolder connectionHolder = (ConnectionHolder) participant;
                    // Both lazily set fields are checked as they are reached. An unset
                    // coroutineScope throws before anything happens, but an unset
                    // connectionManager throws after the scope has been cancelled and shutdown has
                    // already run.
                    CoroutineScope launchScope = connectionHolder.coroutineScope;
                    if (launchScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    CoroutineScopeKt.cancel(launchScope, null);
                    connectionHolder.shutdown();
                    ConnectionManager composeScope = connectionHolder.connectionManager;
                    if (composeScope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    ((ManagedConnection) composeScope.connection).close();
                    return unit;
                }
                case 20: {
                    ShareRecord shareRecord = (ShareRecord) participant;
                    // The pending arguments are cleared first, so a later case 21 finds nothing to
                    // send.
                    shareRecord.pendingArgs = null;
                    MutableStateFlow stateCell = shareRecord.uiState;
                    ShareState shareState = new ShareState(2047, null, null);
                    stateCell.getClass();
                    stateCell.setValue(shareState);
                    return unit;
                }
                case 21: {
                    ShareRecord shareRecord = (ShareRecord) participant;
                    ShareArgs shareArgs = shareRecord.pendingArgs;
                    // Without pending arguments this case does nothing.
                    if (shareArgs != null) {
                        MutableStateFlow stateCell = shareRecord.uiState;
                        while (true) {
                            Object value = stateCell.getValue();
                            ShareState updated = ShareState.copy((ShareState) value, false, 0, 0L, 0, true, ShareOption.None, 0, false, null, 831);
                            if (stateCell.compareAndSet(value, updated)) {
                                // The launch sits inside the success branch, so ShareTask starts
                                // only once, after the state update has actually been stored.
                                CoroutineBuilders.launch(ViewModelScopes.scopeOf(shareRecord), null, null, new ShareTask(shareRecord, shareArgs, null, 11), 3);
                                break;
                            }
                        }
                    }
                    return unit;
                }
                case 22: {
                    MutableStateFlow stateCell = ((SettingsViewModel) participant).uiState;
                    while (true) {
                        Object value = stateCell.getValue();
                        // Each settings case rebuilds uiState through SettingsUiState.copy in a
                        // compareAndSet loop. Case 22 moves to SettingsSection.Root, case 28 to
                        // Language and the default case to Controls.
                        SettingsUiState updated = SettingsUiState.copy((SettingsUiState) value, null, SettingsSection.Root, null, null, null, null, false, false, 893);
                        if (stateCell.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    return unit;
                }
                case 23: {
                    MutableStateFlow stateCell = ((SettingsViewModel) participant).uiState;
                    while (true) {
                        Object value = stateCell.getValue();
                        // Cases 23, 25 and 27 pass identical arguments and differ only in the last
                        // integer given to copy, so that integer alone decides how their results
                        // differ.
                        SettingsUiState updated = SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, null, false, false, 895);
                        if (stateCell.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    return unit;
                }
                case 24: {
                    MutableStateFlow stateCell = ((SettingsViewModel) participant).uiState;
                    while (true) {
                        Object value = stateCell.getValue();
                        // Case 24 is the only settings case that passes true for the first
                        // boolean.
                        SettingsUiState updated = SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, null, true, false, 767);
                        if (stateCell.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    return unit;
                }
                case 25: {
                    MutableStateFlow stateCell = ((SettingsViewModel) participant).uiState;
                    while (true) {
                        Object value = stateCell.getValue();
                        SettingsUiState updated = SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, null, false, false, 767);
                        if (stateCell.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    return unit;
                }
                case 26: {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) participant;
                    // The view model is null-checked before a SettingsTask is handed to
                    // dispatchEvent.
                    settingsViewModel.getClass();
                    settingsViewModel.dispatchEvent(new SettingsTask(settingsViewModel, null, 1));
                    return unit;
                }
                case 27: {
                    MutableStateFlow stateCell = ((SettingsViewModel) participant).uiState;
                    while (true) {
                        Object value = stateCell.getValue();
                        SettingsUiState updated = SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, null, false, false, 511);
                        if (stateCell.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    return unit;
                }
                case 28: {
                    MutableStateFlow stateCell = ((SettingsViewModel) participant).uiState;
                    while (true) {
                        Object value = stateCell.getValue();
                        SettingsUiState updated = SettingsUiState.copy((SettingsUiState) value, null, SettingsSection.Language, null, null, null, null, false, false, 1021);
                        if (stateCell.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    return unit;
                }
                default: {
                    MutableStateFlow stateCell = ((SettingsViewModel) participant).uiState;
                    while (true) {
                        Object value = stateCell.getValue();
                        SettingsUiState updated = SettingsUiState.copy((SettingsUiState) value, null, SettingsSection.Controls, null, null, null, null, false, false, 1021);
                        if (stateCell.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from casts, lazy-property checks and model calls propagate as the same
            // throwable object, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, leaves here
        // unchanged. The RuntimeException return type exists only so the caller can write throw,
        // and this method never returns normally.
        throw (T) thrown;
    }
}
