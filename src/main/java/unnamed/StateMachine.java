package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The app's settings store, kept in the "settings" preferences store so the settings survive a
 * restart. settings gives the current AppSettings and then each change, from the defaults on for
 * an empty store; every instance reads the same store. The root collects it to apply the language
 * and theme and to decide between onboarding and the shell.
 */
public final class StateMachine {
    public static final ConfigKey LANGUAGE = KeyFactory.stringKey("language");
    public static final ConfigKey THEME_MODE = KeyFactory.stringKey("theme_mode");
    public static final ConfigKey USER_ID = KeyFactory.stringKey("user_id");

    public final PreferencesDataStore store;
    public final Flow settings;

    /** context is the app whose settings these are. */
    public StateMachine(Context context) {
        context.getClass();
        this.store = PreferencesDataStore.open(context, "settings");
        this.settings = new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return store.getData().collect((value, completion) -> collector.emit(toSettings((StateHolder3) value), completion), continuation);
            }
        };
    }

    /** Runs transform (a suspend function of the mutable preferences) as one edit of the store. */
    public final Object edit(Function2 transform, Continuation continuation) {
        return store.edit(transform, continuation);
    }

    /** Missing or unknown values take AppSettings' defaults. */
    public static AppSettings toSettings(StateHolder3 preferences) {
        AppSettings defaults = new AppSettings();
        AppLanguage language = defaults.language;
        for (AppLanguage entry : AppLanguage.values()) {
            if (entry.name().equals(preferences.values.get(LANGUAGE))) {
                language = entry;
            }
        }
        ThemeMode themeMode = defaults.themeMode;
        for (ThemeMode entry : ThemeMode.values()) {
            if (entry.name().equals(preferences.values.get(THEME_MODE))) {
                themeMode = entry;
            }
        }
        Platform platform = null;
        for (Platform entry : Platform.values()) {
            if (entry.name().equals(preferences.values.get(RuntimeSettingKeys.STORAGE_KIND))) {
                platform = entry;
            }
        }
        return new AppSettings(language, themeMode, (String) preferences.values.get(RuntimeSettingKeys.RUNTIME_ID), platform,
                (String) preferences.values.get(RuntimeSettingKeys.STORAGE_PATH), (String) preferences.values.get(USER_ID));
    }
}
