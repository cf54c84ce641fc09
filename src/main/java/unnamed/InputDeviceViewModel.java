package unnamed;

import android.app.Application;
import android.content.Context;
import android.hardware.input.InputManager;

import java.io.File;
import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the setup flow and connected input devices. It listens to InputManager from
 * construction until onCleared.
 */
public final class InputDeviceViewModel extends BaseViewModel implements InputManager.InputDeviceListener {

   public final StateFlow publicState;
   public final EventFlow deviceFlow;
   public final EventChannel deviceEvents;
   public final InputManager inputManager;
   public final RuntimeInstaller appPrefs;
   public final MutableStateFlow uiState;
   public final FileLoader fileLoader;
   public final SignalBus signalBus;
   public PendingTask pendingJob;
   /**
    * Add, change and remove all rebuild the controls the same way. The device id is not used.
    */
   @Override public final void onInputDeviceAdded(int deviceId) {
refreshConnectedDevices();
}

@Override public final void onInputDeviceChanged(int deviceId) {
refreshConnectedDevices();
}

@Override public final void onInputDeviceRemoved(int deviceId) {
refreshConnectedDevices();
}


public InputDeviceViewModel(Application app, RuntimeInstaller appPrefs) {
   super(app);
   SignalBus signalBus = new SignalBus();
   this.appPrefs = appPrefs;
   this.signalBus = signalBus;
   var rawManager = app.getSystemService(Context.INPUT_SERVICE);
   this.inputManager = (InputManager) rawManager;
   var channel = ConfigStore.createChannel(-2, 6, null);

   this.deviceEvents = channel;
   this.deviceFlow = new EventFlow(channel);

   var primaryStorage = new StoragePath(Platform.Internal, app.getFilesDir().getAbsolutePath());
   var externalDirs = app.getExternalFilesDirs(null);

   // getExternalFilesDirs can return null entries for volumes that are not available. They are
   // dropped before the search.
   var externalStorage = (ArrayList<File>) ArraysKt.filterNotNull(externalDirs);

   // The first external files dir that is not the internal files dir
   File selectedStorage = null;
   for (var storage2 : externalStorage) {
      String path = storage2.getAbsolutePath();

      // An external dir with the same path as the internal files dir would list one storage twice,
      // so it is skipped.
      if (!Intrinsics.areEqual(path, app.getFilesDir().getAbsolutePath()))  {
         selectedStorage = storage2;
         break;
      }
   }
   StoragePath extStorage;
   if (selectedStorage != null) {
      var absPath = selectedStorage.getAbsolutePath();
      extStorage = new StoragePath(Platform.ExternalAppStorage, absPath);
   } else {
      extStorage = null;
   }

   var availableStorages = InfoBase.createErrorList();

   var internalLabel = StorageUtils.storageLabel(app, primaryStorage.absolutePath);
   availableStorages.add(new StorageEntry(primaryStorage, internalLabel));

   if (extStorage != null) {
      var extLabel = StorageUtils.storageLabel(app, extStorage.absolutePath);
      availableStorages.add(new StorageEntry(extStorage, extLabel));
   }

   var storageList = InfoBase.toFrozenList(availableStorages);

   var vmScope = ViewModelKt.viewModelScope(this);

   var loaderCoroutine = new EmulatorSetupCoroutine(app, null, 7);
   this.fileLoader = new FileLoader(vmScope, loaderCoroutine);

   // Internal storage is always added first, so the initial path is the internal one. firstOrNull
   // only gives null on an empty list.
   var initialStorage = (StorageEntry) ListUtils.firstOrNull(storageList);
   var initialPath = initialStorage != null ? initialStorage.path : null;

   var initialControls = StorageUtils.defaultControls();
   var initialDeviceList = new DeviceList(31);

   var initialState = new ComponentsState(SetupStep.Welcome, initialDeviceList, storageList, initialPath,
         initialControls, new Progress(null, null, 7), SetupPhase.Idle, null);

   var flow2 = StateFlowKt.MutableStateFlow(initialState);
   this.uiState = flow2;
   StateFlow libraryDao = FlowKt.asStateFlow(flow2);

   this.publicState = libraryDao;

   // A null handler delivers callbacks on the calling thread's looper. The listener is registered
   // before resetState and the first refresh.
   inputManager.registerInputDeviceListener(this, null);
   resetState();

   vmScope = ViewModelKt.viewModelScope(this);
   var watcherCoroutine = new DeviceWatcherCoroutine(this, null, 11);
   CoroutineBuilders.launch(vmScope, null, null, watcherCoroutine, 3);

   refreshLibrary(false);
}
@Override
public final void onCleared() {
   inputManager.unregisterInputDeviceListener(this);
}

/**
 * Does nothing while no pending job is recorded, and resetState clears it. The job starts only
 * when a path is selected and the state reports ready.
 */
public final void applyStorageSelection() {
   var currentState = (ComponentsState) uiState.getValue();
   var coroutine = pendingJob;
   if (coroutine == null) {
      return;
   }
   var targetPath = currentState.selectedPath;
   if (targetPath != null && currentState.isReady()) {
      MutableStateFlow flow = uiState;
      Object oldT;
      Object newT;
      // Compare-and-set loop: if another writer changed the state between read and write, the copy
      // is rebuilt from the newer value, so no update is lost.
      do {
         oldT = flow.getValue();
         var state = (ComponentsState) oldT;
         newT = ComponentsState.copy(state, null, null, null, null, Progress.copy(state.progress, null),
            SetupPhase.Applying, null, 31);
      } while (!flow.compareAndSet(oldT, newT));

      // The worker gets currentState as read before the Applying phase was set, not the updated
      // state.
      CoroutineBuilders.launch(
         ViewModelKt.viewModelScope(this),
         Dispatchers.getIO(),
         null,
         new RuntimeDownloadWorkerCoroutine(this, targetPath, currentState, coroutine, null, 7),
         2
      );
   }
}

/**
 * Clears pendingJob first, so applyStorageSelection is a no-op until a new job is recorded. Also
 * resets the device list and phase to Idle.
 */
public final void resetState() {
   pendingJob = null;
   MutableStateFlow flow = uiState;
   Object oldT;
   Object newT;
   do {
      oldT = flow.getValue();
      var state = (ComponentsState) oldT;
      newT = ComponentsState.copy(state, null, new DeviceList(31), null, null, null, SetupPhase.Idle, null, 61);
   } while (!flow.compareAndSet(oldT, newT));

   CoroutineBuilders.launch(
      ViewModelKt.viewModelScope(this),
      Dispatchers.getIO(),
      null,
      new EmulatorSetupCoroutine(this, null, 6),
      2
   );
}

public final void refreshLibrary(boolean forceRefresh) {
   MutableStateFlow flow = uiState;
   Object oldT;
   Object newT;
   do {
      oldT = flow.getValue();
      var state = (ComponentsState) oldT;
      newT = ComponentsState.copy(state, null, null, null, null, new Progress(null, null, 7), null, null, 95);
   } while (!flow.compareAndSet(oldT, newT));

   fileLoader.load(forceRefresh);
}

/**
 * Rebuilds controls from the defaults but keeps the current selection.
 */
public final void refreshConnectedDevices() {
   MutableStateFlow flow = uiState;
   Object oldT;
   Object newT;
   do {
      oldT = flow.getValue();
      var state = (ComponentsState) oldT;
      newT = ComponentsState.copy(
            state,
            null, null, null,
            ControlsState.update(StorageUtils.defaultControls(), state.controls.selection),
            null, null, null,
            239
      );
   } while (!flow.compareAndSet(oldT, newT));
}

}
