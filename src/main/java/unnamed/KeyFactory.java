package unnamed;

import android.content.Context;

/**
 * The keys of the "control_profiles" preferences store: the default controls profile is stored
 * encoded under KEY and a game's own profile under a string key named after the game id. An
 * instance holds the store of one app.
 */
public final class KeyFactory {
    /** The default profile's key. */
    public static final ConfigKey KEY = stringKey("default_profile");

    public final PreferencesDataStore profiles;

    public KeyFactory(Context context) {
        this.profiles = ControlProfileStores.getControlProfilesDataStore(context);
    }

    /** A key for a string value named name, as PreferencesKeys.stringKey makes it. */
    public static ConfigKey stringKey(String name) {
        return new ConfigKey(name);
    }

    /** The key of the profile of the game gameId. */
    public static ConfigKey keyFor(String gameId) {
        return stringKey(gameId);
    }
}
