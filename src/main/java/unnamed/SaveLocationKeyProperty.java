/*
 * Lets Kotlin code use PathEntry's locationKey field as a property reference; get reads the field
 * directly.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Reference to PathEntry.locationKey, the first key save files are ordered by. */
public final class SaveLocationKeyProperty extends PropertyReference1Impl {
    public static final SaveLocationKeyProperty INSTANCE = new SaveLocationKeyProperty(PathEntry.class, "locationKey", "getLocationKey()Ljava/lang/String;", 0);

    public SaveLocationKeyProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a PathEntry fails with ClassCastException.
        return ((PathEntry) receiver).locationKey;
    }
}
