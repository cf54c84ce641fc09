// Stand-in for androidx savedstate's reading of nested saved state.
package unnamed;

import android.os.Bundle;

/** Stand-in for reading a nested saved state out of a bundle. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The bundle stored under key; a missing one is an error. */
    public static Bundle readBundle(String key, Bundle bundle) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }
}
