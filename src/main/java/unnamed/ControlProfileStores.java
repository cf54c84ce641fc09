/*
 * Holds one shared preferences store named "control_profiles". The static block creates a property
 * delegate for that name. getControlProfilesDataStore resolves the delegate against a Context, and
 * the single PROPERTIES entry is passed along as the property argument that getValue needs.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadOnlyProperty;

public abstract class ControlProfileStores {
    public static final KProperty[] PROPERTIES;
    public static final ReadOnlyProperty controlProfilesStoreDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(ControlProfileStores.class, "controlProfilesDataStore", "getControlProfilesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        PROPERTIES = properties;
        controlProfilesStoreDelegate = PreferencesDataStore.delegate("control_profiles");
    }

    public static final PreferencesDataStore getControlProfilesDataStore(Context context) {
        // Each call goes through the same static delegate, and the result is cast to
        // PreferencesDataStore.
        return (PreferencesDataStore) controlProfilesStoreDelegate.getValue(context, PROPERTIES[0]);
    }
}
