package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The chosen GPU driver in the app's "settings" preferences store: the canonical path of an
 * installed driver directory (see GpuDriverFiles), or nothing for the runtime's own driver.
 */
public final class GpuDriverSettings {
    public static final ConfigKey GPU_DRIVER_PATH = KeyFactory.stringKey("gpu_driver_path");

    public final PreferencesDataStore store;

    public GpuDriverSettings(Context context) {
        this.store = PreferencesDataStore.open(context, "settings");
    }

    /** The chosen driver's path, or null when none is chosen. */
    public final String chosenDriver() {
        return (String) ((StateHolder3) this.store.getData().getValue()).get(GPU_DRIVER_PATH);
    }

    /** Remembers path as the chosen driver; null forgets the choice. Never suspends. */
    public final Object saveChosenDriver(String path, Continuation continuation) {
        return this.store.edit((preferences, completion) -> {
            if (path == null) {
                ((StateHolder3) preferences).remove(GPU_DRIVER_PATH);
            } else {
                ((StateHolder3) preferences).putString(GPU_DRIVER_PATH, path);
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
