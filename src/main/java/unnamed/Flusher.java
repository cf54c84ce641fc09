package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.work.WorkManager;
import com.normebex.emucorep.runtime.download.RuntimeDownloadScheduler;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Downloads screen's view model: checks the device, loads the runtime manifest's components,
 * queues their downloads (DownloadQueue) and runs the per-download actions, then republishes the
 * download records into state.
 */
public final class Flusher extends AndroidViewModel {
    public final Application application;
    public final ResultSource source;
    public final DownloadQueue sink;
    /** The runtime storage root downloads are installed under. */
    public final File buffer;
    public final MutableStateFlow state;
    /** Republishes the records whenever a component download's work changes state or progress. */
    private final Observer downloadsObserver = workInfos -> runAction(() -> Unit.INSTANCE);
    private final LiveData downloadWork;

    public Flusher(Application application) {
        super(application);
        this.application = application;
        this.source = new SignalBus();
        this.sink = new DownloadQueue(application);
        this.buffer = new File(application.getFilesDir(), "runtime");
        this.state = StateFlowKt.MutableStateFlow(new DownloadsState(ProbeStatus.Checking, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, null));
        refreshDeviceCompatibility();
        refreshManifest();
        this.downloadWork = WorkManager.getInstance(application).getWorkInfosByTagLiveData(RuntimeDownloadScheduler.TAG);
        this.downloadWork.observeForever(this.downloadsObserver);
    }

    @Override
    protected final void onCleared() {
        this.downloadWork.removeObserver(this.downloadsObserver);
    }

    /** Runs the device check again on the IO dispatcher (EmulatorSetupCoroutine case 2). */
    public final void refreshDeviceCompatibility() {
        Object current;
        do {
            current = this.state.getValue();
        } while (!this.state.compareAndSet(current, DownloadsState.copy((DownloadsState) current, ProbeStatus.Checking, null, null, null, null, null, 62)));
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new EmulatorSetupCoroutine(this, null, 2), 2);
    }

    /**
     * Loads the runtime manifest and lists its components. A manifest that cannot be loaded makes
     * the list Unavailable.
     */
    public final void refreshManifest() {
        runAction(() -> {
            DownloadsState next;
            Object current;
            try {
                RuntimeManifest manifest = RuntimeManifestFetch.fetchRuntimeManifest(this.application);
                List entries = new ArrayList();
                for (RuntimeComponent component : manifest.components) {
                    // Both archive formats (tar.zst and zip) extract here, so every component can be queued.
                    entries.add(new ComponentEntry(component, true));
                }
                do {
                    current = this.state.getValue();
                    next = DownloadsState.copy((DownloadsState) current, null, Availability.Available, manifest.revision, entries, null, null, 49);
                } while (!this.state.compareAndSet(current, next));
            } catch (IOException | RuntimeException e) {
                do {
                    current = this.state.getValue();
                    next = DownloadsState.copy((DownloadsState) current, null, Availability.Unavailable, null, EmptyList.INSTANCE, null, null, 49);
                } while (!this.state.compareAndSet(current, next));
            }
            return Unit.INSTANCE;
        });
    }

    public final void dismissComponentHelp() {
        Object current;
        do {
            current = this.state.getValue();
        } while (!this.state.compareAndSet(current, DownloadsState.copy((DownloadsState) current, null, null, null, null, null, null, 31)));
    }

    /** Runs action on the IO dispatcher, then flushes (SuspendLambdaImpl case 9). */
    public final void runAction(Function0 action) {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new SuspendLambdaImpl(action, this, null, 9), 2);
    }

    /** Publishes the current download records into state. */
    public final void flush() {
        List records = RuntimeRecords.records(this.application);
        Object current;
        do {
            current = this.state.getValue();
        } while (!this.state.compareAndSet(current, DownloadsState.copy((DownloadsState) current, null, null, null, null, records, null, 47)));
    }
}
