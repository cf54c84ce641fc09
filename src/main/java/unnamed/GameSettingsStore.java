package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The game settings kept in the app's "settings" preferences store: the global ones under the bare
 * names (SettingsAction stores "renderer" and "wrapper" there) and a game's own ones under
 * "game.<id>.<name>", which RuntimeTaskContinuation case 9 writes together with "configured".
 */
public final class GameSettingsStore {
    public final PreferencesDataStore store;
    /** The global settings, then each change; a name never stored takes its default. */
    public final Flow defaults;

    public GameSettingsStore(Context context) {
        this.store = PreferencesDataStore.open(context, "settings");
        this.defaults = read("");
    }

    /** The game's own settings, then each change: null while the game is not configured. */
    public final Flow settingsFor(String gameId) {
        return new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return store.getData().collect(new GameSettingsLoader(collector, null, gameId, 1), continuation);
            }
        };
    }

    /**
     * Stores settings as the game's own in store and marks the game configured. Static, so Kotlin
     * callers inside a state machine pass their continuation.
     */
    public static Object save(GameSettingsStore store, String gameId, GameSettings settings, Continuation continuation) {
        return store.store.edit(new RuntimeTaskContinuation(gameId, settings, null, 9), continuation);
    }

    private Flow read(String prefix) {
        return new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return store.getData().collect((value, completion) -> collector.emit(settingsIn((StateHolder3) value, prefix), completion), continuation);
            }
        };
    }

    /**
     * The global settings under their bare names (a game's own are read by GameSettingsLoader). A
     * missing or unknown name takes the field's default, as GameSettingsLoader does.
     */
    private static GameSettings settingsIn(StateHolder3 preferences, String prefix) {
        return new GameSettings(
                constantNamed(GraphicsDriver.values(), preferences.get(new ConfigKey(prefix + "renderer")), GraphicsDriver.Automatic),
                constantNamed(Direct3dWrapper.values(), preferences.get(new ConfigKey(prefix + "wrapper")), Direct3dWrapper.Automatic),
                constantNamed(AspectRatio.values(), preferences.get(new ConfigKey(prefix + "aspect_ratio")), AspectRatio.Automatic),
                constantNamed(ResolutionMode.values(), preferences.get(new ConfigKey(prefix + "resolution")), ResolutionMode.Hd),
                constantNamed(FpsLimit.values(), preferences.get(new ConfigKey(prefix + "fps_limit")), FpsLimit.Fps60),
                constantNamed(InputMode.values(), preferences.get(new ConfigKey(prefix + "input_api")), InputMode.Automatic),
                flag(preferences.get(new ConfigKey(prefix + "audio")), true),
                flag(preferences.get(new ConfigKey(prefix + "touch_controls")), true),
                constantNamed(TouchPreset.values(), preferences.get(new ConfigKey(prefix + "touch_preset")), TouchPreset.Classic),
                flag(preferences.get(new ConfigKey(prefix + "mouse_cursor")), false));
    }

    private static <E extends Enum<E>> E constantNamed(E[] constants, Object name, E fallback) {
        for (E constant : constants) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return fallback;
    }

    private static boolean flag(Object value, boolean fallback) {
        return value == null ? fallback : (Boolean) value;
    }
}
