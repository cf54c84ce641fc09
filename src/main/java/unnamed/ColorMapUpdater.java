/*
 * When invoked, this records progress 0 for the entry's key in the view model's GPU driver
 * download map. It then launches a coroutine on the IO dispatcher in the view model's scope,
 * passing the view model, the entry and an error channel built from the context, label and
 * subtitle. The state is written before the launch, so observers see the entry at 0 before any
 * background work starts.
 */
package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModelKt;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ColorMapUpdater implements Function0 {
    public final Context context;
    public final MapEntry entry;
    public final String label;
    public final ListViewModel model;
    public final String subtitle;

    public ColorMapUpdater(ListViewModel model, MapEntry entry, Context context, String label, String subtitle) {
        super();
        this.model = model;
        this.entry = entry;
        this.context = context;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override  // unnamed.ActionCallback
    public final Object invoke() {
        ErrorChannel errorChannel = new ErrorChannel(this.context, this.label, this.subtitle);
        ListViewModel model = this.model;
        MutableStateFlow state = model.state;
        Object current;
        GpuDriverUiState uiState;
        Map downloads;
        // Each pass of this compare-and-set loop rebuilds the map from a fresh read, so a
        // concurrent state change makes compareAndSet fail and retry instead of being lost. Mask
        // 31 in copy$default keeps uiState's first five fields and replaces only the download map.
        // A key that is already present is reset to 0.
        do {
            current = state.getValue();
            uiState = (GpuDriverUiState) current;
            Map previous = uiState.gpuDriverDownloads;
            String key = this.entry.key;
            Float progress = 0.0F;
            previous.getClass();
            // The previous map is never mutated; a non-empty one is copied into an order-keeping
            // LinkedHashMap.
            if (previous.isEmpty()) {
                downloads = Collections.singletonMap(key, progress);
                downloads.getClass();
            } else {
                AbstractMap copy = new LinkedHashMap(previous);
                copy.put(key, progress);
                downloads = copy;
            }
        } while (!state.compareAndSet(current, GpuDriverUiState.copy$default(uiState, null, null, null, false, null, downloads, 31)));

        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        // Reads the dispatcher registry before launching.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new CatalogCoverCoroutine(model, this.entry, errorChannel, null, 11), 2);
        return Unit.INSTANCE;
    }
}
