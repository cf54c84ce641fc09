package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The controls profile editor as Settings' Controls tab shows it: the screen's load effect
 * (SuspendLambdaImpl case 4, for the default profile) shows the touch preset chosen in Settings;
 * opened again after the preset changed (DownloadController.invalidate, as SettingsScreen does), it
 * shows the new one; a spacing change is saved in the "control_profiles" store and a fresh view
 * model loads it back.
 */
@RunWith(RobolectricTestRunner.class)
public final class ControlsProfileEditorTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /** Empties the settings and profile stores: one per process and name, they outlive a test in this sandbox. */
    @Before
    @After
    public void reset() {
        TestStores.clear(application, "settings", "control_profiles");
    }

    @Test
    public void theEditorShowsTheChosenPresetAndKeepsItsChanges() throws Exception {
        DownloadController editor = new DownloadController(application);
        assertEquals(TouchPreset.Classic, load(editor).touchPreset);

        // Settings' touch preset choice (StateActionTask case 16); then Settings opens the editor again.
        SettingsViewModel settings = new SettingsViewModel(application, new SavedStateHandle());
        settings.dispatchEvent(new SettingsAction(settings, TouchPreset.Minimal, null, 12));
        shadowOf(Looper.getMainLooper()).idle();
        editor.invalidate();
        assertEquals(TouchPreset.Minimal, load(editor).touchPreset);

        // The spacing slider set to 130 %; the editor opened in a fresh view model shows the saved profile.
        new SpacingChange(change -> {
            editor.update((Function1) change);
            return Unit.INSTANCE;
        }, 10).invoke(130);
        shadowOf(Looper.getMainLooper()).idle();
        ConfigRequest changed = ((SettingsState) editor.uiState.getValue()).layout;
        assertEquals(1.3f, changed.spacing, 0.0f);
        assertEquals(changed, load(new DownloadController(application)).layout);
        // It is in the store's file under the default profile's key.
        StateHolder3 file = (StateHolder3) new PreferencesDataStore(editor.profiles.file).getData().getValue();
        assertEquals(changed, ConfigStore.parse((String) file.get(KeyFactory.KEY)));
    }

    /** Runs the screen's load effect for the default profile; returns the state it leaves. */
    private static SettingsState load(DownloadController editor) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendLambdaImpl(editor, (String) null, null, 4));
        shadowOf(Looper.getMainLooper()).idle();
        SettingsState state = (SettingsState) editor.uiState.getValue();
        assertFalse(state.loading);
        return state;
    }
}
