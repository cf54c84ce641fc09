/*
 * A single Function1 whose invoke switches on classId and casts the call's argument and the bound
 * receiver to the types that case expects. Most cases either edit a MutableStateFlow held by the
 * receiver with a read, copy and compareAndSet loop and run side effects only once the write
 * lands, or forward the argument to one receiver method. Case 12 returns a manifest or null, case
 * 27 and the default return a Boolean, and every other case returns Unit. sneakyThrow lets case 5
 * rethrow an IOException from a method that declares none.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import androidx.room.InvalidationTracker.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.builders.ListBuilder;

public final class StateActionTask extends FunctionReferenceBase implements Function1 {
    // Selects which bound function this reference invokes.
    public final int classId;

    /**
     * Passes the base constructor its arguments in a different order than they arrive; i3, the
     * last one, becomes classId.
     */
    public StateActionTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.classId = i3;
    }

    /**
     * obj is the call's argument and receiver is the bound object; a classId that does not match
     * the receiver's type fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (i) {
            // Picking the driver already in displayMode does nothing; a different one updates
            // local UI state first, then sends the request.
            case 0:
                GraphicsDriver driver = (GraphicsDriver) obj;
                SessionMenuHandler viewModelHolder = (SessionMenuHandler) obj2;
                WinePrefixViewModel viewModel = viewModelHolder.viewModel;
                if (((GameSessionState) viewModel.uiState.getValue()).displayMode != driver) {
                    viewModel.updateUiState(new UiEvent(driver, 1));
                    viewModel.sendRequest(new UiEvent(driver, 2));
                }
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SessionMenuHandler viewModelHolder2 = (SessionMenuHandler) obj2;
                WinePrefixViewModel viewModel2 = viewModelHolder2.viewModel;
                MutableStateFlow mutableStateFlow = viewModel2.uiState;
                // The copy is built from the value just read, and compareAndSet fails if another
                // writer replaced it meanwhile, so the loop rereads instead of overwriting that
                // change. The display toggle and the request run once, after the write succeeds;
                // reassigning booleanValue from z2 keeps the same value.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    Object obj3 = value;
                    boolean z2 = booleanValue;
                    if (mutableStateFlow.compareAndSet(value, GameSessionState.copy((GameSessionState) obj3, null, null, null, false, false, z2, false, false, false, false, null, null, null, null, null, null, null, false, false, null, null, null, 0, 0, null, 0L, null, 536870847))) {
                        viewModel2.renderSurface.display.setEnabled(booleanValue);
                        viewModel2.sendRequest(new UiAction(5, booleanValue));
                        return unit;
                    }
                    booleanValue = z2;
                }
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                WinePrefixViewModel viewModel3 = ((SessionMenuHandler) obj2).viewModel;
                MutableStateFlow mutableStateFlow2 = viewModel3.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    GameSessionState uiState = (GameSessionState) value2;
                    boolean z3 = booleanValue2;
                    // The argument right after the flag carries the current statsExpanded when the
                    // flag is true and false when it is false.
                    if (mutableStateFlow2.compareAndSet(value2, GameSessionState.copy(uiState, null, null, null, false, false, false, false, z3, booleanValue2 ? uiState.statsExpanded : false, false, null, null, null, null, null, null, null, false, false, null, null, null, 0, 0, null, 0L, null, 536870143))) {
                        break;
                    }
                    booleanValue2 = z3;
                }
                viewModel3.runTask(new OverlayPreferenceEdit(booleanValue2, null, 1));
                // Switching off also issues the edit kind that case 3 sends, with false.
                if (!booleanValue2) {
                    viewModel3.runTask(new OverlayPreferenceEdit(false, null, 0));
                }
                return unit;
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                WinePrefixViewModel viewModel4 = ((SessionMenuHandler) obj2).viewModel;
                MutableStateFlow mutableStateFlow3 = viewModel4.uiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    GameSessionState uiState2 = (GameSessionState) value3;
                    boolean z4 = booleanValue3;
                    // The argument before the flag is true when enabling and otherwise keeps the
                    // current statsVisible, so this case can turn that value on but never turns it
                    // off.
                    if (mutableStateFlow3.compareAndSet(value3, GameSessionState.copy(uiState2, null, null, null, false, false, false, false, z4 || uiState2.statsVisible, booleanValue3, false, null, null, null, null, null, null, null, false, false, null, null, null, 0, 0, null, 0L, null, 536870143))) {
                        break;
                    }
                    booleanValue3 = z4;
                }
                viewModel4.runTask(new OverlayPreferenceEdit(booleanValue3, null, 0));
                return unit;
            case 4:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                WinePrefixViewModel viewModel5 = ((SessionMenuHandler) obj2).viewModel;
                // Same guard as case 0: no update or request when mouseCursorVisible already
                // matches.
                if (((GameSessionState) viewModel5.uiState.getValue()).mouseCursorVisible != booleanValue4) {
                    viewModel5.updateUiState(new UiAction(7, booleanValue4));
                    viewModel5.sendRequest(new UiAction(8, booleanValue4));
                }
                return unit;
            case 5:
                GuestState sourceEvent = (GuestState) obj;
                WinePrefixViewModel winePrefixViewModel = (WinePrefixViewModel) obj2;
                MutableStateFlow mutableStateFlow4 = winePrefixViewModel.uiState;
                // Only RunningState and StoppedState are handled; any other GuestState returns
                // Unit with nothing changed.
                if (sourceEvent instanceof RunningState) {
                    ServiceSockets selectionPair = ((RunningState) sourceEvent).sockets;
                    ServiceSocket pathRef = selectionPair.x11;
                    ServiceSocket pathRef2 = selectionPair.sharedMemory;
                    ServiceSocket pathRef3 = selectionPair.audio;
                    RuntimeReadyConfig runtimeReadyConfig;
                    try {
                        // Canonical paths of the X11, shared-memory and audio sockets are
                        // resolved, with ":0" as the first value, before it is known whether a
                        // launch will happen; an IOException leaves through sneakyThrow unwrapped.
                        runtimeReadyConfig = new RuntimeReadyConfig(":0", Objects.requireNonNull(pathRef.path.getCanonicalPath()), Objects.requireNonNull(pathRef2.path.getCanonicalPath()), Objects.requireNonNull(pathRef3.path.getCanonicalPath()));
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                    PreparedSession preparedSession = winePrefixViewModel.selectedGame;
                    // A launch needs a selected game and a stage that is still BootingStage.
                    if (preparedSession != null && (((GameSessionState) mutableStateFlow4.getValue()).stage instanceof BootingStage)) {
                        while (true) {
                            Object value4 = mutableStateFlow4.getValue();
                            Object obj4 = value4;
                            PreparingStage stageInfo = PreparingStage.INSTANCE;
                            LaunchStage launchStage = LaunchStage.PreparingWindowsCompatibility;
                            // The stage moves to PreparingStage before either coroutine starts, so
                            // a later RunningState fails the BootingStage check above. Only the
                            // GamePrepCoroutine job is kept in launchedJob.
                            if (mutableStateFlow4.compareAndSet(value4, GameSessionState.copy((GameSessionState) obj4, stageInfo, launchStage, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, false, false, null, null, null, 0, 0, null, 0L, null, 536870905))) {
                                break;
                            }
                        }
                        winePrefixViewModel.launchedJob = CoroutineBuilders.launch(ViewModelScopes.of(winePrefixViewModel), null, null, new GamePrepCoroutine(winePrefixViewModel, preparedSession, runtimeReadyConfig, null), 3);
                        CoroutineBuilders.launch(ViewModelScopes.of(winePrefixViewModel), null, null, new ViewModelTask(winePrefixViewModel, null, 5), 3);
                    }
                } else if (sourceEvent instanceof StoppedState) {
                    // StoppedState puts the stage back to BootingStage, which lets the next
                    // RunningState launch again.
                    while (true) {
                        Object value5 = mutableStateFlow4.getValue();
                        Object obj5 = value5;
                        BootingStage sourceGroupType = BootingStage.INSTANCE;
                        if (mutableStateFlow4.compareAndSet(value5, GameSessionState.copy((GameSessionState) obj5, sourceGroupType, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, false, false, null, null, null, 0, 0, null, 0L, null, 536870905))) {
                            break;
                        }
                    }
                }
                return unit;
            case 6:
                ((Set) obj).getClass();
                DatabaseTrackerWrapper databaseTrackerWrapper = (DatabaseTrackerWrapper) obj2;
                ReentrantLock reentrantLock = databaseTrackerWrapper.lock;
                // Observers are flattened into one Iterable while the lock is held and walked
                // after it is released.
                reentrantLock.lock();
                Iterable flatten;
                try {
                    flatten = ListUtils.flatten((Iterable) databaseTrackerWrapper.observerMap.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = flatten.iterator();
                while (it.hasNext()) {
                    ((Observer) it.next()).getClass();
                    throw null;
                }
                return unit;
            case 7:
                ((ErrorSink) obj2).report((Throwable) obj);
                return unit;
            case 8:
                TargetType targetType = (TargetType) obj;
                ((ChooseSourceModel) obj2).selectKind(targetType);
                return unit;
            case 9:
                // While setupPhase is Applying, the state read is written back unchanged and the
                // new selection is dropped; in any other phase it is copied in.
                SetupStep deviceSelection = (SetupStep) obj;
                InputDeviceViewModel inputDeviceViewModel = (InputDeviceViewModel) obj2;
                MutableStateFlow mutableStateFlow5 = inputDeviceViewModel.uiState;
                while (true) {
                    Object value6 = mutableStateFlow5.getValue();
                    ComponentsState componentsState = (ComponentsState) value6;
                    if (componentsState.setupPhase != SetupPhase.Applying) {
                        componentsState = ComponentsState.copy(componentsState, deviceSelection, null, null, null, null, null, null, 126);
                    }
                    if (mutableStateFlow5.compareAndSet(value6, componentsState)) {
                        return unit;
                    }
                }
            case 10:
                // The target is stored only if some entry in storageTargets has an equal target;
                // with an empty list or no match, the same state object is written back.
                RuntimeStorageTarget runtimeStorageTarget = (RuntimeStorageTarget) obj;
                InputDeviceViewModel inputDeviceViewModel2 = (InputDeviceViewModel) obj2;
                MutableStateFlow mutableStateFlow6 = inputDeviceViewModel2.uiState;
                while (true) {
                    Object value7 = mutableStateFlow6.getValue();
                    ComponentsState componentsState2 = (ComponentsState) value7;
                    List component3 = componentsState2.storageTargets;
                    if (!component3.isEmpty()) {
                        Iterator it2 = component3.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                if (((StorageOption) it2.next()).target.equals(runtimeStorageTarget)) {
                                    componentsState2 = ComponentsState.copy(componentsState2, null, null, runtimeStorageTarget, null, null, null, null, 119);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (mutableStateFlow6.compareAndSet(value7, componentsState2)) {
                        return unit;
                    }
                }
            case 11:
                ControlsMode dataset = (ControlsMode) obj;
                InputDeviceViewModel inputDeviceViewModel3 = (InputDeviceViewModel) obj2;
                MutableStateFlow mutableStateFlow7 = inputDeviceViewModel3.uiState;
                while (true) {
                    Object value8 = mutableStateFlow7.getValue();
                    ComponentsState componentsState3 = (ComponentsState) value8;
                    ControlsMode dataset2 = dataset;
                    // Sets the mode on the controls read in this attempt, so a retry builds from
                    // the fresh state.
                    if (mutableStateFlow7.compareAndSet(value8, ComponentsState.copy(componentsState3, null, null, null, ControlsState.update(componentsState3.controls, dataset2), null, null, null, 111))) {
                        return unit;
                    }
                    dataset = dataset2;
                }
            case 12:
                // This case returns the parsed RuntimeManifest, or null when it is invalid, rather
                // than Unit.
                String str = (String) obj;
                ValidationHolder validationHolder = (ValidationHolder) obj2;
                RuntimeManifest manifest = RuntimeManifestParser.parse(str);
                ListBuilder errors = InfoBase.newErrorList();
                // Errors are the results of validate() plus one extra message when there are no
                // components. Any error rejects the manifest, so one whose fields pass but whose
                // components list is empty is logged and yields null.
                errors.addAll(manifest.validate());
                if (manifest.components.isEmpty()) {
                    errors.add("Runtime manifest has no components");
                }
                ListBuilder validated = InfoBase.build(errors);
                if (validated.isEmpty()) {
                    return manifest;
                }
                // All messages are joined into a single log line before null is returned.
                Logger2.log("Invalid runtime manifest: ".concat(ListUtils.join(validated, null, null, null, null, 63)));
                return null;
            case 13:
                GameEntry component = (GameEntry) obj;
                ShareRecord shareRecord = (ShareRecord) obj2;
                MutableStateFlow mutableStateFlow8 = shareRecord.uiState;
                String str2 = ((ShareState) mutableStateFlow8.getValue()).id;
                String str3 = component.id;
                // A new ShareState and ShareCoroutine start when the entry's id differs from the
                // current one or no job is recorded; the same entry with a job already set is
                // ignored.
                if (!Strings.equals(str2, str3) || shareRecord.job == null) {
                    mutableStateFlow8.setValue(new ShareState(1980, str3, component.title));
                    CoroutineBuilders.launch(ViewModelScopes.of(shareRecord), null, null, new ShareCoroutine(shareRecord, component, null, 1), 3);
                }
                return unit;
            case 14:
                // Cases 14 to 17 and 20 to 22 only wrap the argument in a settings action with its
                // own trailing code and dispatch it.
                AppLanguage dataset3 = (AppLanguage) obj;
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj2;
                settingsViewModel.dispatchEvent(new SettingsAction(settingsViewModel, dataset3, null, 5));
                return unit;
            case 15:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) obj2;
                settingsViewModel2.dispatchEvent(new SetExpanded(settingsViewModel2, booleanValue5, null));
                return unit;
            case 16:
                TouchPreset controlSection = (TouchPreset) obj;
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) obj2;
                settingsViewModel3.dispatchEvent(new SettingsAction(settingsViewModel3, controlSection, null, 12));
                return unit;
            case 17:
                SettingsPage settingsPage = (SettingsPage) obj;
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) obj2;
                settingsViewModel4.dispatchEvent(new SettingsAction(settingsViewModel4, settingsPage, null, 6));
                return unit;
            case 18:
                SettingsSheet settingsSheet = (SettingsSheet) obj;
                SettingsViewModel settingsViewModel5 = (SettingsViewModel) obj2;
                MutableStateFlow mutableStateFlow9 = settingsViewModel5.uiState;
                while (true) {
                    Object value9 = mutableStateFlow9.getValue();
                    Object obj6 = value9;
                    // The sheet is written whatever its previous value.
                    SettingsUiState settingsState = SettingsUiState.copy((SettingsUiState) obj6, null, null, null, null, null, settingsSheet, false, false, 895);
                    SettingsSheet settingsSheet2 = settingsSheet;
                    if (mutableStateFlow9.compareAndSet(value9, settingsState)) {
                        return unit;
                    }
                    settingsSheet = settingsSheet2;
                }
            case 19:
                SettingsTab settingsTab = (SettingsTab) obj;
                SettingsViewModel settingsViewModel6 = (SettingsViewModel) obj2;
                MutableStateFlow mutableStateFlow10 = settingsViewModel6.uiState;
                while (true) {
                    Object value10 = mutableStateFlow10.getValue();
                    SettingsUiState settingsState2 = (SettingsUiState) value10;
                    // Tab and level are rewritten only if the tab differs or the level is not
                    // SettingsSection.Root, so choosing the current tab from a deeper level
                    // returns to Root.
                    if (settingsState2.tab != settingsTab || settingsState2.level != SettingsSection.Root) {
                        settingsState2 = SettingsUiState.copy(settingsState2, settingsTab, SettingsSection.Root, null, null, null, null, false, false, 892);
                    }
                    if (mutableStateFlow10.compareAndSet(value10, settingsState2)) {
                        // The tab name is saved under "settings_selected_tab" after every
                        // successful write, including when the state was unchanged.
                        settingsViewModel6.preferences.set("settings_selected_tab", settingsTab.name());
                        return unit;
                    }
                }
            case 20:
                SettingsGroup settingsGroup = (SettingsGroup) obj;
                SettingsViewModel settingsViewModel7 = (SettingsViewModel) obj2;
                settingsViewModel7.dispatchEvent(new SettingsAction(settingsViewModel7, settingsGroup, null, 9));
                return unit;
            case 21:
                SettingsRow settingsRow = (SettingsRow) obj;
                SettingsViewModel settingsViewModel8 = (SettingsViewModel) obj2;
                settingsViewModel8.dispatchEvent(new SettingsAction(settingsViewModel8, settingsRow, null, 11));
                return unit;
            case 22:
                SettingsEvent settingsEvent3 = (SettingsEvent) obj;
                SettingsViewModel settingsViewModel9 = (SettingsViewModel) obj2;
                settingsViewModel9.dispatchEvent(new SettingsAction(settingsViewModel9, settingsEvent3, null, 10));
                return unit;
            case 23:
                GraphicsDriver chosenDriver = (GraphicsDriver) obj;
                SettingsViewModel settingsViewModel10 = (SettingsViewModel) obj2;
                // The driver is dispatched only if it appears in visibility.windows of
                // stateHolder's current value; any other driver is dropped without notice.
                if (((SettingsUiState) settingsViewModel10.stateHolder.getValue()).visibility.windows.contains(chosenDriver)) {
                    settingsViewModel10.dispatchEvent(new SettingsAction(settingsViewModel10, chosenDriver, null, 7));
                }
                return unit;
            case 24:
                Direct3dWrapper wrapper = (Direct3dWrapper) obj;
                SettingsViewModel settingsViewModel11 = (SettingsViewModel) obj2;
                // Same membership rule, against visibility.modes.
                if (((SettingsUiState) settingsViewModel11.stateHolder.getValue()).visibility.modes.contains(wrapper)) {
                    settingsViewModel11.dispatchEvent(new SettingsAction(settingsViewModel11, wrapper, null, 8));
                }
                return unit;
            case 25:
                // The offset arrives as one packed long and is passed on in that form. Only the
                // first entry matching IconFilter gets the job; with no match nothing launches.
                long packedValue = ((Offset2) obj).packed;
                IconStateHolder iconStateHolder = (IconStateHolder) obj2;
                IconEntry iconEntry = (IconEntry) InfoBase.findFirst(iconStateHolder, IconFilter.INSTANCE);
                if (iconEntry != null) {
                    IconUpdate iconUpdate = new IconUpdate(iconStateHolder, packedValue);
                    CoroutineBuilders.launch(iconStateHolder.getCoroutineScope(), null, null, new IconJob(iconStateHolder, packedValue, iconEntry, iconUpdate, null), 3);
                }
                return unit;
            case 26:
                Function1 action = (Function1) obj;
                ((Subscriber) obj2).listeners.add(action);
                return unit;
            case 27:
                // Returns whether the key was handled. A key-down (action 0, ACTION_DOWN) whose
                // Unicode char is not an ISO control becomes a commit of one code point; keys with
                // no character report 0, which isISOControl counts as a control, so they go to the
                // command lookup.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                KeyHandler keyHandler = (KeyHandler) obj2;
                SelectionState selectionState = keyHandler.state;
                boolean z5 = keyHandler.flag;
                CommitTextCommand tryCompose;
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeyCombiner = keyHandler.deadKey;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // a dead key: remember it and combine it with the next character
                        deadKeyCombiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // The next key always consumes a pending dead char. If getDeadChar finds a
                        // combination, such as a dead acute with e giving é, that is committed; if
                        // it returns 0, the plain character is committed and the accent is
                        // dropped.
                        Integer deadChar = deadKeyCombiner.pendingDeadChar;
                        if (deadChar != null) {
                            deadKeyCombiner.pendingDeadChar = null;
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            codePoint = combined != 0 ? combined : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    // A dead-key press yields no commit and falls through to the command lookup
                    // below.
                    if (codePoint != null) {
                        tryCompose = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    } else {
                        tryCompose = null;
                    }
                } else {
                    tryCompose = null;
                }
                if (tryCompose != null) {
                    // With the flag false a character is not committed and the key counts as
                    // unhandled; after a commit, selectionState.cached is reset.
                    if (z5) {
                        keyHandler.emit(InfoBase.wrap(tryCompose));
                        selectionState.cached = null;
                    } else {
                        z = false;
                    }
                } else if (Formatting.eventType(keyEvent) == 2) {
                    TextKeyCommand lookup = GuardLock.keyMap.mapKeyEvent(keyEvent);
                    if (lookup == null || (lookup.consumes && !z5)) {
                        z = false;
                    } else {
                        // handled starts true and is handed to the BindingAction, which can change
                        // it; its final value is the result.
                        BooleanHolder handled = new BooleanHolder();
                        handled.value = true;
                        BindingAction bindingAction = new BindingAction(lookup, keyHandler, handled, 18);
                        TextFieldValue keyCommand = keyHandler.command;
                        // The command runs on a KeyContext built from the current value, mapping,
                        // layout and selection state. onChange fires only if the text or selection
                        // changed, but history is marked dirty either way.
                        KeyContext keyContext = new KeyContext(keyCommand, keyHandler.mapping, keyHandler.textState.layoutResult(), selectionState);
                        bindingAction.invoke(keyContext);
                        boolean sameSelection = Keys.same(keyContext.selection, keyCommand.selection);
                        AnnotatedString text = keyContext.text;
                        if (!sameSelection || !Strings.equals(text, keyCommand.annotatedString)) {
                            keyHandler.onChange.invoke(TextFieldValue.copy(keyCommand, text, keyContext.selection, 4));
                        }
                        keyHandler.history.dirty = true;
                        z = handled.value;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                // Reached by every classId not listed above. Returns true unless the name is
                // blank, "." or "..", or contains '/', '\', ':' or a NUL char; "prefix1" passes,
                // while "a/b" and ".." fail.
                String str6 = (String) obj;
                WinePrefixScanner winePrefixScanner = (WinePrefixScanner) obj2;
                if (StringUtils.isBlank(str6) || str6.equals(".") || str6.equals("..") || StringUtils.contains(str6, '/') || StringUtils.contains(str6, '\\') || StringUtils.contains(str6, ':') || StringUtils.contains(str6, (char) 0)) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the exception leaves as the original object, unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) to end the
        // path.
        throw (T) thrown;
    }
}
