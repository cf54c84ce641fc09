package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Puts a driver download's progress (a Float from 0 to 1) into the GPU driver state, under the
 * catalog entry's key, while the entry is still pending there.
 */
public final class DriverDownloadProgress implements Function1 {
    public final ListViewModel viewModel;
    public final MapEntry entry;

    public DriverDownloadProgress(ListViewModel viewModel, MapEntry entry) {
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object progress) {
        MutableStateFlow state = this.viewModel.state;
        while (true) {
            Object current = state.getValue();
            GpuDriverUiState uiState = (GpuDriverUiState) current;
            if (!uiState.gpuDriverDownloads.containsKey(this.entry.key)) {
                return Unit.INSTANCE;
            }
            Map downloads = new LinkedHashMap(uiState.gpuDriverDownloads);
            downloads.put(this.entry.key, progress);
            if (state.compareAndSet(current, GpuDriverUiState.copy$default(uiState, null, null, null, false, null, downloads, 31))) {
                return Unit.INSTANCE;
            }
        }
    }
}
