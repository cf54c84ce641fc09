package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.List;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Per-game settings as the Game Manager changes them: a tap on a game selects it in
 * GameSettingsViewModel (StateActionHandler case 21), a tap on a setting's choice hands the view
 * model that row's change (case 22), which is saved as the game's own in the "settings" store; a
 * fresh view model loads them back, and a game never configured shows the global settings.
 */
@RunWith(RobolectricTestRunner.class)
public final class GameSettingsTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /** Empties the settings store: one per process and name, it outlives a test in this sandbox. */
    @Before
    @After
    public void reset() {
        TestStores.clear(application, "settings");
    }

    @Test
    public void aChangedSettingIsSavedAsTheGamesOwnAndLoadedAgain() {
        // The global frame limit, as the app settings keep it under its bare name.
        PreferencesDataStore.open(application, "settings")
                .edit((preferences, completion) -> ((StateHolder3) preferences).values.put(new ConfigKey("fps_limit"), "Off"), null);
        GameSettingsViewModel viewModel = new GameSettingsViewModel(application);
        GameSettings global = select(viewModel, "game-1").settings;
        assertEquals(FpsLimit.Off, global.fpsLimit);

        // The frame limit's row, then the audio row, as GameManagerScreen builds their changes.
        change(viewModel, new FpsLimitRequest(FpsLimit.Fps30, 2));
        change(viewModel, current -> GameSettings.copy((GameSettings) current, null, null, null, null, null, null, false, false, null, false,
                1023 & ~64));
        GameSettings saved = await(viewModel, state -> !state.saving).settings;
        assertEquals(List.of(FpsLimit.Fps30, false), List.of(saved.fpsLimit, saved.audio));

        // A fresh view model (the Game Manager opened again) loads the game's own; another game keeps the global ones.
        GameSettingsViewModel reopened = new GameSettingsViewModel(application);
        assertEquals(saved, select(reopened, "game-1").settings);
        assertEquals(global, select(reopened, "game-2").settings);
        // What was saved is in the store's file, under the game's own names.
        StateHolder3 file = (StateHolder3) new PreferencesDataStore(PreferencesDataStore.open(application, "settings").file).getData().getValue();
        assertEquals(List.of(true, "Fps30", false), List.of(file.get(new ConfigKey("game.game-1.configured")),
                file.get(new ConfigKey("game.game-1.fps_limit")), file.get(new ConfigKey("game.game-1.audio"))));
    }

    /** A tap on the game's row; returns the state once its settings are loaded. */
    private static GameSettingsState select(GameSettingsViewModel viewModel, String gameId) {
        new StateActionHandler(1, viewModel, GameSettingsViewModel.class, "selectGame", "selectGame(Ljava/lang/String;)V", 0, 21).invoke(gameId);
        return await(viewModel, state -> gameId.equals(state.gameId) && state.settings != null);
    }

    /** A tap on a setting's choice: change is that row's change of the settings. */
    private static void change(GameSettingsViewModel viewModel, Function1 change) {
        new StateActionHandler(1, viewModel, GameSettingsViewModel.class, "updateSettings", "updateSettings(Lkotlin/jvm/functions/Function1;)V",
                0, 22).invoke(change);
    }

    /** Runs the main looper (and its clock) until the state matches. */
    private static GameSettingsState await(GameSettingsViewModel viewModel, Predicate<GameSettingsState> condition) {
        return MainLooperWait.until(viewModel.state::getValue, condition);
    }
}
