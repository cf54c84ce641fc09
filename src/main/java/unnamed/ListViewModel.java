package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The GPU Driver Manager's model. state holds its GpuDriverUiState: the chosen driver
 * (customDriverPath), the installed drivers' paths, the catalog's MapEntry drivers with its
 * loading flag and error, and the progress of each download by entry key. Downloading and applying
 * (ColorMapUpdater, CatalogCoverCoroutine case 11) and importing from a file (case 10) go through
 * downloader, driverFiles and driverSettings and end with readInstalledDrivers. uiState holds a
 * ListUiState, which follows the user id of the settings (DispatchingAction kind 5).
 */
public final class ListViewModel extends AndroidViewModel {
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new ListUiState(null));
    /** Where the chosen driver is remembered. */
    public final GpuDriverSettings driverSettings;
    /** The installed drivers. */
    public final GpuDriverFiles driverFiles;
    /** The catalog and the downloads. */
    public final GpuDriverDownloader downloader;
    /**
     * The GPU driver screen's GpuDriverUiState: no custom driver, no installed or remote drivers, no
     * catalog load and no download until the loads fill it.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new GpuDriverUiState(null, Collections.emptyList(), Collections.emptyList(), false, null, Collections.emptyMap()));

    /** Reads the installed drivers at once; the catalog loads when the panel asks (refresh). */
    public ListViewModel(Application application) {
        super(application);
        this.driverSettings = new GpuDriverSettings(application);
        this.driverFiles = new GpuDriverFiles(application);
        this.downloader = new GpuDriverDownloader(application, this.driverFiles);
        reload();
    }

    /** Re-reads the installed drivers and the chosen one on the IO dispatcher (TaskRunner2 case 6). */
    public final void reload() {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new ListRefresh(this, null, 0), 2);
    }

    /** Loads the driver catalog on the IO dispatcher (SuspendLambdaImpl case 15, TaskRunner2 case 7). */
    public final void refresh() {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new ListRefresh(this, null, 1), 2);
    }

    /**
     * Deletes the installed driver at path on the IO dispatcher, then re-reads the installed
     * drivers; a chosen driver so removed shows as none. A driver that cannot be deleted stays listed.
     */
    public final void removeDriver(String path) {
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            try {
                this.driverFiles.remove(path);
            } catch (IOException e) {
                // Still installed: the re-read below keeps it listed.
            }
            readInstalledDrivers();
        });
    }

    /**
     * Puts the chosen driver and the installed drivers into state. A chosen driver that is no
     * longer installed shows as none. Blocks.
     */
    public final void readInstalledDrivers() {
        List installed;
        try {
            installed = this.driverFiles.installedDrivers();
        } catch (IOException e) {
            installed = Collections.emptyList();
        }
        String chosen = this.driverSettings.chosenDriver();
        String customDriverPath = installed.contains(chosen) ? chosen : null;
        while (true) {
            Object current = this.state.getValue();
            if (this.state.compareAndSet(current, GpuDriverUiState.copy$default((GpuDriverUiState) current, customDriverPath, installed, null, false, null, null, 0x3C))) {
                return;
            }
        }
    }

    /** Fetches the catalog into state, with the loading flag set while it runs and its error on failure. Blocks. */
    public final void loadCatalog() {
        updateCatalog(null, true, null);
        try {
            updateCatalog(this.downloader.fetchCatalog(), false, null);
        } catch (IOException | RuntimeException e) {
            updateCatalog(null, false, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    /** Sets the catalog fields; a null remote keeps the drivers already listed. */
    private void updateCatalog(List remote, boolean loading, String error) {
        while (true) {
            Object current = this.state.getValue();
            GpuDriverUiState uiState = (GpuDriverUiState) current;
            if (this.state.compareAndSet(current, new GpuDriverUiState(uiState.customDriverPath, uiState.installedGpuDrivers,
                    remote == null ? uiState.remoteGpuDrivers : remote, loading, error, uiState.gpuDriverDownloads))) {
                return;
            }
        }
    }
}
