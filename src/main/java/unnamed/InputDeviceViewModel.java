/*
 * Holds a setup state in a MutableStateFlow, exposed read-only as publicState. It rebuilds the
 * controls part of that state whenever the system InputManager reports a device added, changed or
 * removed. The constructor lists internal storage plus at most one distinct external app storage,
 * builds the initial state, registers the listener, resets, starts a device watcher and starts a
 * library load. Every state change goes through a compareAndSet retry loop, so concurrent updates
 * from coroutines are not lost. onCleared unregisters the listener that the constructor
 * registered.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.hardware.input.InputManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.File;
import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class InputDeviceViewModel extends AndroidViewModel implements InputManager.InputDeviceListener {

   public final StateFlow publicState;
   public final Flow deviceFlow;
   /**
    * Read through deviceFlow. receiveAsFlow delivers each element to only one collector.
    */
   public final Channel deviceEvents;
   public final InputManager inputManager;
   public final Object appPrefs;
   public final MutableStateFlow uiState;
   public final FileLoader fileLoader;
   public final SignalBus signalBus;
   /**
    * applyStorageSelection does nothing while this is null, and resetState sets it back to null.
    */
   public DeviceSnapshot pendingJob;
   /**
    * All three device callbacks ignore the device id and rebuild controls from defaults.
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


public InputDeviceViewModel(Application app, Object appPrefs) {
   super(app);
   SignalBus signalBus = new SignalBus();
   this.appPrefs = appPrefs;
   this.signalBus = signalBus;
   var rawManager = app.getSystemService(Context.INPUT_SERVICE);
   this.inputManager = (InputManager) rawManager;
   var channel = ChannelKt.Channel(-2, null, null);

   this.deviceEvents = channel;
   this.deviceFlow = FlowKt.receiveAsFlow(channel);

   var primaryStorage = new RuntimeStorageTarget(Platform.Internal, app.getFilesDir().getAbsolutePath());
   var externalDirs = app.getExternalFilesDirs(null);

   var externalStorage = (ArrayList<File>) ArraysKt.filterNotNull(externalDirs);

   // The first external files dir that is not the internal files dir
   File selectedStorage = null;
   for (var storage2 : externalStorage) {
      String path = storage2.getAbsolutePath();

      // Compared by absolute path, so an external dir that resolves to the internal files dir does
      // not become a second option.
      if (!Intrinsics.areEqual(path, app.getFilesDir().getAbsolutePath()))  {
         selectedStorage = storage2;
         break;
      }
   }
   RuntimeStorageTarget extStorage;
   if (selectedStorage != null) {
      var absPath = selectedStorage.getAbsolutePath();
      extStorage = new RuntimeStorageTarget(Platform.ExternalAppStorage, absPath);
   } else {
      extStorage = null;
   }

   var availableStorages = InfoBase.createErrorList();

   var internalLabel = StorageUtils.storageLabel(app, primaryStorage.absolutePath);
   // Internal storage is always added first, so firstOrNull below picks it as the initial
   // selection.
   availableStorages.add(new StorageOption(primaryStorage, internalLabel));

   if (extStorage != null) {
      var extLabel = StorageUtils.storageLabel(app, extStorage.absolutePath);
      availableStorages.add(new StorageOption(extStorage, extLabel));
   }

   var storageList = InfoBase.toFrozenList(availableStorages);

   var vmScope = ViewModelKt.getViewModelScope(this);

   var loaderCoroutine = new EmulatorSetupCoroutine(app, null, 7);
   this.fileLoader = new FileLoader(vmScope, loaderCoroutine);

   var initialStorage = (StorageOption) ListUtils.firstOrNull(storageList);
   // Null only if storageList were empty, which the code above prevents.
   var initialPath = initialStorage != null ? initialStorage.target : null;

   var initialControls = StorageUtils.defaultControls();
   var initialDeviceList = new DeviceCheck(31);

   var initialState = new ComponentsState(SetupStep.Welcome, initialDeviceList, storageList, initialPath,
         initialControls, new PlanPhaseInfo(null, null, 7), SetupPhase.Idle, null);

   var flow2 = StateFlowKt.MutableStateFlow(initialState);
   this.uiState = flow2;
   StateFlow libraryDao = FlowKt.asStateFlow(flow2);

   this.publicState = libraryDao;

   // With a null handler, the callbacks run on the calling thread's looper.
   inputManager.registerInputDeviceListener(this, null);
   // resetState and refreshLibrary both read and write uiState, so they may run only after it is
   // assigned above.
   resetState();

   vmScope = ViewModelKt.getViewModelScope(this);
   var watcherCoroutine = new DeviceWatcherCoroutine(this, null, 11);
   CoroutineBuilders.launch(vmScope, null, null, watcherCoroutine, 3);

   refreshLibrary(false);
}
@Override
public final void onCleared() {
   inputManager.unregisterInputDeviceListener(this);
}

/**
 * Proceeds only when pendingJob is set, a storage is selected and the state reports ready. It then
 * marks the phase Applying and starts the download worker on the IO dispatcher. The worker
 * receives currentState as read before that update, not the Applying state.
 */
public final void applyStorageSelection() {
   var currentState = (ComponentsState) uiState.getValue();
   var coroutine = pendingJob;
   if (coroutine == null) {
      return;
   }
   var targetPath = currentState.selectedStorage;
   if (targetPath != null && currentState.isReady()) {
      MutableStateFlow flow = uiState;
      Object oldT;
      Object newT;
      // If another thread changed the value between getValue and compareAndSet, the copy is
      // rebuilt from the newer value and retried.
      do {
         oldT = flow.getValue();
         var state = (ComponentsState) oldT;
         newT = ComponentsState.copy(state, null, null, null, null, PlanPhaseInfo.copy(state.components, null),
            SetupPhase.Applying, null, 31);
      } while (!flow.compareAndSet(oldT, newT));

      // Runs on IO with the view-model scope, so the worker is cancelled when the view model is
      // cleared.
      CoroutineBuilders.launch(
         ViewModelKt.getViewModelScope(this),
         Dispatchers.getIO(),
         null,
         new RuntimeDownloadWorkerCoroutine(this, targetPath, currentState, coroutine, null, 7),
         2
      );
   }
}

/**
 * Clears pendingJob, installs a fresh DeviceCheck, returns the phase to Idle, then relaunches the
 * setup coroutine on the IO dispatcher.
 */
public final void resetState() {
   pendingJob = null;
   MutableStateFlow flow = uiState;
   Object oldT;
   Object newT;
   do {
      oldT = flow.getValue();
      var state = (ComponentsState) oldT;
      newT = ComponentsState.copy(state, null, new DeviceCheck(31), null, null, null, SetupPhase.Idle, null, 61);
   } while (!flow.compareAndSet(oldT, newT));

   CoroutineBuilders.launch(
      ViewModelKt.getViewModelScope(this),
      Dispatchers.getIO(),
      null,
      new EmulatorSetupCoroutine(this, null, 6),
      2
   );
}

/**
 * Resets the plan phase info to an empty PlanPhaseInfo before asking the loader to load.
 * forceRefresh is passed through unchanged.
 */
public final void refreshLibrary(boolean forceRefresh) {
   MutableStateFlow flow = uiState;
   Object oldT;
   Object newT;
   do {
      oldT = flow.getValue();
      var state = (ComponentsState) oldT;
      newT = ComponentsState.copy(state, null, null, null, null, new PlanPhaseInfo(null, null, 7), null, null, 95);
   } while (!flow.compareAndSet(oldT, newT));

   fileLoader.load(forceRefresh);
}

/**
 * Rebuilds default controls but carries over the current mode, so a device change keeps the
 * previously chosen mode.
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
            ControlsState.update(StorageUtils.defaultControls(), state.controls.mode),
            null, null, null,
            239
      );
   } while (!flow.compareAndSet(oldT, newT));
}

}
