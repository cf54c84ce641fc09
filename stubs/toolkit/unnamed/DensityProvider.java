// Stand-in for the window library's density lookup.
package unnamed;

import android.content.Context;

/** Stand-in for a lookup of the display density of a context. */
public interface DensityProvider {
    float getDensity(Context context);
}
