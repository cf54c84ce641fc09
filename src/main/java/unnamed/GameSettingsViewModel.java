package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Game Manager's per-game settings. Selecting a game (StateActionHandler case 21) starts
 * loading its settings (SettingsLoadTask), dropping a load still running for another game; a
 * change (case 22) shows at once and is saved in the background (BackgroundTask), a newer save
 * replacing one still running.
 */
public final class GameSettingsViewModel extends AndroidViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new GameSettingsState(null, null, false, 7));
    public Job loadJob;
    public Job saveJob;

    public GameSettingsViewModel(Application application) {
        super(application);
    }
}
