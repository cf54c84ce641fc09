/*
 * Builds the settings screen's initial state in the constructor and exposes it as a read-only
 * StateFlow over a private MutableStateFlow. The constructor restores the selected tab from the
 * saved-state handle, reads the app version and free storage with fallbacks on failure, counts
 * connected input devices, registers for input device events and launches two coroutines. Every
 * device add, change or remove recounts the devices and swaps in new state through a
 * compare-and-set loop; onCleared unregisters the listener. dispatchEvent launches a coroutine
 * around a caller-supplied function.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import android.hardware.input.InputManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StatFs;
import android.text.format.Formatter;

import java.util.Iterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends AndroidViewModel implements InputManager.InputDeviceListener {
    public final StateMachine diskInfo;
    public final KeyFactory deviceInfo;
    public final InputManager inputManager;
    public final SavedStateHandle preferences;
    public final SignalBus listenerSet;
    public final MutableStateFlow uiState;
    public final StateFlow stateHolder;
    public final Context context;

    public SettingsViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        // These calls throw NullPointerException when either argument is null.
        application.getClass();
        savedStateHandle.getClass();
        this.preferences = savedStateHandle;
        this.context = application;
        Object obj = application.getSystemService("input");
        obj.getClass();
        this.inputManager = (InputManager) obj;
        this.listenerSet = new SignalBus();
        this.diskInfo = new StateMachine(application);
        this.deviceInfo = new KeyFactory(application);
        // The saved tab is matched by enum name; a missing key or an unknown name falls back to
        // General.
        String string = (String) savedStateHandle.get("settings_selected_tab");
        SettingsTab.entries.getClass();
        Iterator iterator = SettingsTab.entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (Intrinsics.areEqual(((SettingsTab) obj).name(), string)) {
                break;
            }
        }
        SettingsTab selectedTab = (SettingsTab) obj;
        if (selectedTab == null) {
            selectedTab = SettingsTab.General;
        }

        Object appVersion;
        try {
            // API 33 and above use the PackageInfoFlags overload; older versions pass the int
            // flags.
            if (Build.VERSION.SDK_INT >= 33) {
                appVersion = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.PackageInfoFlags.of(0)).versionName;
            } else {
                appVersion = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            }
        } catch (Throwable error) {
            // Any failure becomes a Result.Failure, which is mapped to null; a null versionName
            // ends the same way, so the version shown becomes the empty string.
            appVersion = new Result.Failure(error);
        }
        String version = (String) (appVersion instanceof Result.Failure ? null : appVersion);
        if (version == null) {
            version = "";
        }

        Object available;
        try {
            String path = application.getFilesDir().getAbsolutePath();
            // Free space on the filesystem holding the files directory; any failure yields 0,
            // which is then formatted as a file size for display.
            available = new StatFs(path).getAvailableBytes();
        } catch (Throwable error) {
            available = new Result.Failure(error);
        }
        long freeBytes = ((Number) (available instanceof Result.Failure ? 0L : available)).longValue();

        String internalPath = application.getFilesDir().getAbsolutePath();
        internalPath.getClass();
        String cachePath = application.getCacheDir().getAbsolutePath();
        cachePath.getClass();
        String availableText = Formatter.formatFileSize(application, freeBytes);
        availableText.getClass();
        StorageSettingsUiState storageState = new StorageSettingsUiState(internalPath, cachePath, availableText);

        // The counts are taken once here; later changes arrive through the input device callbacks.
        InputDeviceCounts inputs = ConnectedInputDevices.countInputDevices();

        // The device status starts as Checking with empty or null details; only the three input
        // counts are filled in.
        DeviceStatus combatMetrics = new DeviceStatus(CheckStatus.Checking,
                "", "", "", "",
                null, null, 0,
                "",
                null,
                inputs.gamepads, inputs.keyboards, inputs.mice);

        AppSettings updates = new AppSettings();

        ModeSelection refreshPrefs = new ModeSelection(
                SetsKt.setOf(GraphicsDriver.Automatic),
                SetsKt.setOf(Direct3dWrapper.Automatic)
        );

        SettingsUiState initialState = new SettingsUiState(
                selectedTab,
                SettingsSection.Root,
                updates,
                version,
                storageState,
                combatMetrics,
                refreshPrefs,
                null,
                false, false
        );

        this.uiState = StateFlowKt.MutableStateFlow(initialState);
        // stateHolder is the read-only view handed to observers, and uiState stays the writable
        // source.
        this.stateHolder = FlowKt.asStateFlow(this.uiState);

        // Registration comes after uiState is assigned, because each callback calls
        // refreshInputState, which reads it.
        this.inputManager.registerInputDeviceListener(this, null);

        // The first coroutine runs CoroutineBlock on the scope's own dispatcher. The second runs
        // EmulatorSetupCoroutine on Dispatchers.Default.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
                new CoroutineBlock(this, null, 13), 3);

        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), null,
                new EmulatorSetupCoroutine(this, null, 9), 2);
    }

    @Override
    public final void onCleared() {
        // Undoes the listener registration made in the constructor.
        this.inputManager.unregisterInputDeviceListener(this);
    }

    public final void dispatchEvent(Function1 action) {
        // Each call launches a separate coroutine in the view model scope, with EventBlock
        // wrapping the given action.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
                new EventBlock(action, this, null, 4), 3);
    }

    public final void refreshInputState() {
        // Devices are counted once, outside the retry loop, so any retries reuse the same counts.
        InputDeviceCounts inputs = ConnectedInputDevices.countInputDevices();

        MutableStateFlow flow;
        Object oldValue;
        SettingsUiState next;
        // compareAndSet fails when another writer changed the value between the read and the
        // write; the loop then retries on the newer value, so that update is not lost.
        do {
            flow = this.uiState;
            oldValue = flow.getValue();

            SettingsUiState cur = (SettingsUiState) oldValue;

            // 991 is 1023 without bit 5, so every field except the sixth, the device status, keeps
            // its current value. Likewise, 1023 in the inner copy keeps the first ten device
            // fields and takes only the last three, the input counts, from the arguments.
            next = SettingsUiState.copy(
                    cur,
                    null, null, null,
                    DeviceStatus.copy(
                            cur.deviceStatus,
                            null, null, null, null,
                            null, null, null,
                            0, null, null,
                            inputs.gamepads, inputs.keyboards, inputs.mice,
                            1023
                    ),
                    null, null,
                    false, false,
                    991
            );

        } while (!flow.compareAndSet(oldValue, next));
    }

    @Override
    public final void onInputDeviceAdded(int deviceId) {
        // Adding, changing and removing a device all trigger the same full recount; the device id
        // itself is ignored.
        refreshInputState();
    }

    @Override
    public final void onInputDeviceChanged(int deviceId) {
        refreshInputState();
    }

    @Override
    public final void onInputDeviceRemoved(int deviceId) {
        refreshInputState();
    }
}
