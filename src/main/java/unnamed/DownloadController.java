package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the controls profile screen (ControlsUiKt.renderScreen), under the name its callers
 * use. The screen's load effect (SuspendLambdaImpl variant 4, then CatalogCoverCoroutine case 5)
 * fills the state for a game id, or for the default profile with a null key; update and reset write
 * the changed profile to the "control_profiles" store, the default profile through
 * SuspendLambdaImpl variant 5 and a game's own profile through RuntimeLaunchJob tag 1.
 */
public final class DownloadController extends AndroidViewModel {
    public final MutableStateFlow _state;
    public final StateFlow uiState;
    public final PreferencesDataStore profiles;
    /**
     * The running load, cancelled when another key is loaded.
     */
    public Job job;
    /** The global and per-game settings the shown touch preset comes from. */
    public final GameSettingsStore gameSettings = new GameSettingsStore(getApplication());
    /** The default profile as stored, the default layout while none is stored. */
    public final Flow defaultProfile = new Flow() {
        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return profiles.getData().collect((value, completion) -> collector.emit(defaultIn((StateHolder3) value), completion), continuation);
        }
    };

    public DownloadController(Application application) {
        super(application);
        this.profiles = ControlProfileStores.getControlProfilesDataStore(application);
        // 126: the default profile, still loading, until the screen's load effect runs.
        this._state = StateFlowKt.MutableStateFlow(new SettingsState(null, null, false, null, 126));
        this.uiState = FlowKt.asStateFlow(this._state);
    }

    /**
     * Applies transform to the shown profile and saves the result. From its first change on, a
     * game's profile is its own and no longer the default one.
     */
    public final void update(Function1 transform) {
        SettingsState state = (SettingsState) this._state.getValue();
        ConfigRequest layout = (ConfigRequest) transform.invoke(state.layout);
        this._state.setValue(new SettingsState(state.key, layout, state.key != null, state.touchPreset, false, false));
        save(state.key, layout);
    }

    /**
     * Puts the default mappings, layout and analog settings back into the shown profile and saves it.
     */
    public final void reset() {
        update(layout -> new ConfigRequest());
    }

    /** Marks the shown profile unloaded, so the screen's load effect reads it and the touch preset again from their stores. */
    public final void invalidate() {
        this._state.setValue(new SettingsState(null, null, false, null, 126));
    }

    public final void dismissWriteError() {
        SettingsState state = (SettingsState) this._state.getValue();
        this._state.setValue(new SettingsState(state.key, state.layout, state.isShowGrid, state.touchPreset, state.loading, false));
    }

    /** The game's layout (a StoredControlsLayout): its own profile when stored, else the default one. */
    public final Flow profileFor(String gameId) {
        return new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return profiles.getData().collect((value, completion) -> {
                    ConfigRequest own = ConfigStore.parse((String) ((StateHolder3) value).get(KeyFactory.keyFor(gameId)));
                    return collector.emit(own != null ? new StoredControlsLayout(own, true) : new StoredControlsLayout(defaultIn((StateHolder3) value), false), completion);
                }, continuation);
            }
        };
    }

    private static ConfigRequest defaultIn(StateHolder3 preferences) {
        ConfigRequest stored = ConfigStore.parse((String) preferences.get(KeyFactory.KEY));
        return stored != null ? stored : new ConfigRequest();
    }

    /**
     * A failed write sets isWriting, which the screen shows until dismissWriteError.
     */
    private void save(String key, ConfigRequest layout) {
        Function2 edit = key == null ? new SuspendLambdaImpl(layout, null, 5) : new RuntimeLaunchJob(null, key, layout, null);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new ProfileWrite(this, edit), 3);
    }
}
